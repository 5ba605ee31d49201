/*
 * Handles a long press on a card row by storing its position as the delete target and then opening
 * the delete dialog.
 */
package com.gartezo.communityProperty.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class BankItemLongClickListener implements AdapterView.OnItemLongClickListener {
  static {
    fixHelper.fixfunchotfix(new int[]{1093, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  BankItemLongClickListener(BankActivity activity) {
    this.activity = activity;
  }

  final BankActivity activity;

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    // The position is stored before the dialog opens so that the dialog's handling can read it
    // through getDeletePos; returning true consumes the long press, so no tap follows it.
    BankActivity.setDeletePos(activity, position);
    BankActivity.showDeleteDialog(activity);
    return true;
  }
}
