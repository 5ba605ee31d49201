/*
 * Passes a click on its bound view to ForgetPwThreeActivity.onViewClicked, which branches on the
 * view. The debouncing base class ignores taps that follow too quickly.
 */
package com.gartezo.communityProperty.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwThreeBackClickListener extends DebouncingOnClickListener {
    final ForgetPwThreeActivity$$ViewBinder binder;
    final ForgetPwThreeActivity target;

    ForgetPwThreeBackClickListener(ForgetPwThreeActivity$$ViewBinder binder, ForgetPwThreeActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
