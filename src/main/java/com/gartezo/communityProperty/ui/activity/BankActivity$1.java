package com.gartezo.communityProperty.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Long-press listener for list rows. It keeps the activity passed to it and must not outlive that
 * activity.
 */
class BankActivity$1 implements AdapterView.OnItemLongClickListener {
  static {
    fixHelper.fixfunchotfix(new int[]{1093, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  BankActivity$1(BankActivity activity) {
    this.activity = activity;
  }

  final BankActivity activity;

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    BankActivity.access$002(activity, position);
    BankActivity.access$100(activity);
    return true;
  }
}
