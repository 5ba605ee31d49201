/*
 * Dismisses the account-state dialog stored in LoginActivity.alertDialog when DialogFactory fires
 * either of its two callbacks.
 */
package com.gartezo.communityProperty.ui.activity.login;

import com.gartezo.communityProperty.ui.utils.DialogFactory;

class LoginDialogListener implements DialogFactory.CityListener {
    final LoginActivity activity;

    LoginDialogListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void enter() {
        activity.alertDialog.dismiss();
    }

    @Override
    public void center() {
        activity.alertDialog.dismiss();
    }
}
