package com.gartezo.communityProperty.ui.activity;

import a.does.not.Exists2;

import android.os.Build;

import butterknife.ButterKnife;

import com.ali.fixHelper;

public class MineShareActivity$$ViewBinder<T extends MineShareActivity> implements ButterKnife.ViewBinder<T> {
    // the native method bodies are registered by the hotfix runtime
    static {
        fixHelper.fixfunchotfix(new int[]{2631, 2632, 2633, 2634});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    
    /**
     * Declared native with no Java body. If the static block does not supply the body, calling
     * this throws UnsatisfiedLinkError.
     */
    @Override
    public native void bind(final ButterKnife.Finder finder, final T target, final Object source);
    
    @Override
    public native void unbind(final T target);
}
