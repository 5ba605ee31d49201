/*
 * Wires the member-list screen's views into MineMembersActivity: bind looks up each view id in the
 * given source, casts it to the field's type and stores it on the target, and unbind nulls the
 * same thirteen fields. Butter Knife calls bind after the layout is set and unbind when the
 * binding is released, so the fields hold views only between those two calls. Both title-bar
 * halves send their clicks to the target's onViewClicked, which tells them apart by view id.
 */
package com.gartezo.communityProperty.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;
import com.yalantis.phoenix.PullToRefreshView;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MineMembersActivity$$ViewBinder<T extends MineMembersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is missing from the
    // layout, so a layout lacking any one of these ids cannot be bound at all.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = finder.castView(view, R.id.left_LL, "field 'leftLL'");
    // The debouncing listener ignores further clicks until the main thread has run its queued
    // re-enable step, so a quick double tap on the back area reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
    target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view = finder.findRequiredView(source, R.id.right_LL, "field 'rightLL' and method 'onViewClicked'");
    target.rightLL = finder.castView(view, R.id.right_LL, "field 'rightLL'");
    // Shares onViewClicked with left_LL; the target's switch on view id decides what each one
    // does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.et_ss, "field 'etSs'");
    target.etSs = finder.castView(view, R.id.et_ss, "field 'etSs'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pullToRefresh'");
    target.pullToRefresh = finder.castView(view, R.id.pull_to_refresh, "field 'pullToRefresh'");
    view = finder.findRequiredView(source, R.id.lv_loading, "field 'lvLoading'");
    target.lvLoading = finder.castView(view, R.id.lv_loading, "field 'lvLoading'");
    view = finder.findRequiredView(source, R.id.ll_null_view, "field 'llNullView'");
    target.llNullView = finder.castView(view, R.id.ll_null_view, "field 'llNullView'");
  }

  /**
   * Clearing every bound field drops the activity's references to its views; afterwards the fields
   * are null, so nothing may touch them until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rightLL = null;
    target.rlTitle = null;
    target.etSs = null;
    target.listView = null;
    target.pullToRefresh = null;
    target.lvLoading = null;
    target.llNullView = null;
  }
}
