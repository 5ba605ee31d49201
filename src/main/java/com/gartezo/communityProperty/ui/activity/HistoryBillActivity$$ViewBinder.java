/*
 * Binds the history-bill screen's views to the activity's fields through ButterKnife's Finder.
 * bind looks up each view by id in source, casts it to the field's type and assigns it, then
 * attaches click handlers to the two title-bar containers. unbind clears the same twelve fields so
 * the activity no longer refers to the views. bind must run before the activity reads any of these
 * fields.
 */
package com.gartezo.communityProperty.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gartezo.communityProperty.R;

public class HistoryBillActivity$$ViewBinder<T extends HistoryBillActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error; castView reuses the text when the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    // leftLL also gets a debouncing click listener that forwards to target.onViewClicked. rightLL
    // below is wired the same way, so both containers go through one method that switches on the
    // view id.
    view = finder.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = finder.castView(view, R.id.left_LL, "field 'leftLL'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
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
   * Sets every field assigned in bind back to null, in the same order; the click listeners set on
   * the two containers stay on the views.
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
    target.listView = null;
    target.pullToRefresh = null;
    target.lvLoading = null;
    target.llNullView = null;
  }
}
