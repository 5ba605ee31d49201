/*
 * Forwards taps on one ForgetPwTwoActivity view to that activity's onViewClicked, with quick
 * repeat taps debounced.
 */
package com.gartezo.communityProperty.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwTwoBackClickListener extends DebouncingOnClickListener {
    final ForgetPwTwoActivity$$ViewBinder binder;
    final ForgetPwTwoActivity target;

    ForgetPwTwoBackClickListener(ForgetPwTwoActivity$$ViewBinder binder, ForgetPwTwoActivity target) {
        this.binder = binder;
        this.target = target;
    }

    /**
     * Reached only for clicks the butterknife base lets through; the tapped view goes to the
     * target unchanged.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
