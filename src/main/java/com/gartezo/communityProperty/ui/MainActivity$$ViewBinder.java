package com.gartezo.communityProperty.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.gartezo.communityProperty.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  /**
   * Each id must exist in the inflated layout, because findRequiredView throws if it does not. The
   * string names the field and method in that error.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_main_management, "field 'tvMainManagement' and method 'onClick'");
    target.tvMainManagement = finder.castView(view, R.id.tv_main_management, "field 'tvMainManagement'");
    // The debouncing listener drops a second click arriving before the first is handled, so a fast
    // double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_main_message, "field 'tvMainMessage' and method 'onClick'");
    target.tvMainMessage = finder.castView(view, R.id.tv_main_message, "field 'tvMainMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // ivTx is only bound and gets no click listener.
    view = finder.findRequiredView(source, R.id.iv_tx, "field 'ivTx'");
    target.ivTx = finder.castView(view, R.id.iv_tx, "field 'ivTx'");
    view = finder.findRequiredView(source, R.id.tv_main_wallet, "field 'tvMainWallet' and method 'onClick'");
    target.tvMainWallet = finder.castView(view, R.id.tv_main_wallet, "field 'tvMainWallet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_main_center, "field 'tvMainCenter' and method 'onClick'");
    target.tvMainCenter = finder.castView(view, R.id.tv_main_center, "field 'tvMainCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_main_bottom, "field 'layoutMainBottom'");
    target.layoutMainBottom = finder.castView(view, R.id.layout_main_bottom, "field 'layoutMainBottom'");
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    // The field is a plain View, so no cast is needed.
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
    target.activityMain = finder.castView(view, R.id.activity_main, "field 'activityMain'");
  }

  /**
   * After unbind every bound field is null, so nothing may touch these views until the next bind.
   */
  @Override public void unbind(T target) {
    target.tvMainManagement = null;
    target.tvMainMessage = null;
    target.ivTx = null;
    target.tvMainWallet = null;
    target.tvMainCenter = null;
    target.layoutMainBottom = null;
    target.line1 = null;
    target.fragmentContainer = null;
    target.content = null;
    target.activityMain = null;
  }
}
