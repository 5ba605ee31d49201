/*
 * Runs when the delete dialog is confirmed. It looks up the card at the position a long press
 * stored in BankActivity and asks BankActivity to delete that card.
 */
package com.gartezo.communityProperty.ui.activity;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.gartezo.communityProperty.model.MineBankListEntity;
import com.gartezo.communityProperty.ui.utils.DialogFactory;

/**
 * Delete callback for DialogFactory. It keeps the activity it was created with.
 */
class BankDeleteListener implements DialogFactory.dialogDeleteListener {
  static {
    fixHelper.fixfunchotfix(new int[]{968, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  BankDeleteListener(BankActivity activity) {
    this.activity = activity;
  }

  final BankActivity activity;

  @Override
  public void deleteListener() {
    MineBankListEntity.RespbodyBean.CardlistBean card =
        BankActivity.getLinesEntities(activity).get(BankActivity.getDeletePos(activity));
    // The card's sysdate, not its account number, identifies it to the delete request.
    BankActivity.deleteItem(activity, card.getSysdate());
  }
}
