package com.gartezo.communityProperty.ui.fragment;

import a.does.not.Exists2;

import android.os.Build;

import butterknife.ButterKnife;

import com.ali.fixHelper;

public class CommunityAnnouncemnetChildFragment$$ViewBinder<T extends CommunityAnnouncemnetChildFragment> implements ButterKnife.ViewBinder {

  native public void bind(ButterKnife.Finder finder, T target, Object source);

  @Override native public void bind(ButterKnife.Finder finder, Object target, Object source);

  native public void unbind(T target);

  @Override native public void unbind(Object target);

    static {
        fixHelper.fixfunchotfix(new int[]{580, 581, 582, 583});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
