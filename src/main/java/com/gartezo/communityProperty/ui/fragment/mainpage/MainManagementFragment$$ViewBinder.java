/*
 * Binds the four views MainManagementFragment works with (the list, its pull-to-refresh wrapper,
 * the loading overlay and the empty-state layout) from a view tree into the fragment's fields.
 * Unbind clears them again.
 */
package com.gartezo.communityProperty.ui.fragment.mainpage;

import android.view.View;

import com.gartezo.communityProperty.R;

public class MainManagementFragment$$ViewBinder<T extends com.gartezo.communityProperty.ui.fragment.mainpage.MainManagementFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required. The ButterKnife finder fails with the quoted field description if the
   * id is absent, and castView fails if the view is not of the field's type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
   * Drops every view reference, so the fragment holds none of them after unbind.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.pullToRefresh = null;
    target.lvLoading = null;
    target.llNullView = null;
  }
}
