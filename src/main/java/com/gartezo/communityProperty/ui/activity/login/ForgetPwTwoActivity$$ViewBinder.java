package com.gartezo.communityProperty.ui.activity.login;

import a.does.not.Exists2;

import android.os.Build;

import butterknife.ButterKnife;

import com.ali.fixHelper;

public class ForgetPwTwoActivity$$ViewBinder<T extends ForgetPwTwoActivity>
        implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunchotfix(new int[]
                {1728, 1729, 1730, 1731});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public native void bind(ButterKnife.Finder finder, T target, Object source);

    @Override
    public native void bind(ButterKnife.Finder finder, Object target, Object source);

    public native void unbind(T target);

    @Override
    public native void unbind(Object target);
}
