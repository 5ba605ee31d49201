package com.gartezo.communityProperty.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPwThreeActivity$$ViewBinder$3 extends DebouncingOnClickListener {
    final ForgetPwThreeActivity$$ViewBinder binder;
    final ForgetPwThreeActivity target;

    ForgetPwThreeActivity$$ViewBinder$3(ForgetPwThreeActivity$$ViewBinder binder, ForgetPwThreeActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
