/*
 * Binds and clears the four views that CommunityAnnouncemnetChildFragment declares with @Bind. The
 * typed bind looks each id up in source and casts it into the matching field, and the untyped
 * overrides cast the target to T and delegate. unbind nulls the same four fields, so the fragment
 * stops holding those views.
 */
package com.gartezo.communityProperty.ui.fragment;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;

public class CommunityAnnouncemnetChildFragment$$ViewBinder<T extends CommunityAnnouncemnetChildFragment> implements ButterKnife.ViewBinder {

  /**
   * Fills the fragment's list, pull-to-refresh, loading and empty views. Every view is required.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted field name is used only in the error raised when the id is missing or the view
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pullToRefresh'");
    target.pullToRefresh = finder.castView(view, R.id.pull_to_refresh, "field 'pullToRefresh'");
    view = finder.findRequiredView(source, R.id.lv_loading, "field 'lvLoading'");
    target.lvLoading = finder.castView(view, R.id.lv_loading, "field 'lvLoading'");
    view = finder.findRequiredView(source, R.id.ll_null_view, "field 'llNullView'");
    target.llNullView = finder.castView(view, R.id.ll_null_view, "field 'llNullView'");
  }

  @SuppressWarnings("unchecked")
  @Override public void bind(ButterKnife.Finder finder, Object target, Object source) {
    // Unchecked cast: a target that is not this fragment type fails with ClassCastException here.
    bind(finder, (T) target, source);
  }

  public void unbind(T target) {
    // Clears exactly the fields bind set; after this any use of them, such as StatesXhLoad, would
    // hit null.
    target.listView = null;
    target.pullToRefresh = null;
    target.lvLoading = null;
    target.llNullView = null;
  }

  @SuppressWarnings("unchecked")
  @Override public void unbind(Object target) {
    // Same unchecked cast as in bind, so only this fragment type may be passed.
    unbind((T) target);
  }

    static {
        fixHelper.fixfunchotfix(new int[]{580, 581, 582, 583});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
}
