/*
 * Answers a pull on the bank list by posting BankRefreshRunnable after Constants.REFRESH_DELAY;
 * the runnable resets paging and reloads the list.
 */
package com.gartezo.communityProperty.ui.activity;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.gartezo.communityProperty.ui.utils.Constants;
import com.yalantis.phoenix.PullToRefreshView;

/**
 * Pull-to-refresh listener. BankRefreshRunnable reads its activity field, so that field must stay
 * package-visible.
 */
class BankRefreshListener implements PullToRefreshView.OnRefreshListener {
  static {
    fixHelper.fixfunchotfix(new int[]{996, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  BankRefreshListener(BankActivity activity) {
    this.activity = activity;
  }

  final BankActivity activity;

  @Override
  public void onRefresh() {
    // View.postDelayed takes milliseconds and runs the runnable on the UI thread, so the field
    // resets and the reload happen there.
    activity.pullToRefresh.postDelayed(new BankRefreshRunnable(this), Constants.REFRESH_DELAY);
  }
}
