/*
 * Handles a plain tap on a card row. Only when the list was opened with the "Select" extra does it
 * put the tapped card into the result intent under "BankData" and close the activity.
 */
package com.gartezo.communityProperty.ui.activity;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class BankItemClickListener implements AdapterView.OnItemClickListener {
  static {
    fixHelper.fixfunchotfix(new int[]{1102, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }

  BankItemClickListener(BankActivity activity) {
    this.activity = activity;
  }

  final BankActivity activity;

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Only a list opened to pick a card answers a tap: the card goes back with result code 30.
    if (BankActivity.getSelect(activity).equals("Select")) {
      Intent intent = new Intent();
      // The position indexes linesEntities directly, the same list the adapter draws from, through
      // the static accessor.
      intent.putExtra("BankData", BankActivity.getLinesEntities(activity).get(position));
      activity.setResult(30, intent);
      activity.finish();
    }
  }
}
