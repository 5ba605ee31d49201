package com.gartezo.communityProperty.ui.fragment.mainpage;

import a.does.not.Exists2;

import android.os.Build;

import butterknife.ButterKnife;

import com.ali.fixHelper;

public class MainWalletFragment$$ViewBinder<T extends MainWalletFragment>  implements ButterKnife.ViewBinder {

    // method bodies are supplied at runtime by the hot-fix framework
    static {
        fixHelper.fixfunchotfix(new int[]{2990, 2991, 2992, 2993});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

     public native   void bind(ButterKnife.Finder finder, T target, Object source);

    @Override
    public native void bind(ButterKnife.Finder finder, Object target, Object source);

     public native   void unbind(T target);
    
    @Override
    public native void unbind(Object target);
}
