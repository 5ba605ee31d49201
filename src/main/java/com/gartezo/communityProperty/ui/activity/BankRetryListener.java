/*
 * Retry handler for the loading view: it sets the paging fields back to the first page (firstid
 * and lastid "0", querytype "02") and reloads through getDatas, so parseJson clears the list
 * before filling it again.
 */
package com.gartezo.communityProperty.ui.activity;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;

class BankRetryListener implements XHLoadingView.OnRetryListener {
  static {
    fixHelper.fixfunchotfix(new int[]{1127, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  BankRetryListener(BankActivity activity) {
    this.activity = activity;
  }

  final BankActivity activity;

  @Override
  public void onRetry() {
    activity.firstid = "0";
    activity.lastid = "0";
    activity.querytype = "02";
    activity.getDatas();
  }
}
