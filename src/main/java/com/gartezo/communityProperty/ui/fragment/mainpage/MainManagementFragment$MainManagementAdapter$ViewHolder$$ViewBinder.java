/*
 * Binds the title, delete and content text views of one headline row into the adapter's
 * ViewHolder, and nulls them on unbind. All three views are required: a missing id or a view of
 * the wrong type makes the finder fail, and the failure message names the field.
 */
package com.gartezo.communityProperty.ui.fragment.mainpage;

import android.view.View;

import com.gartezo.communityProperty.R;

public class MainManagementFragment$MainManagementAdapter$ViewHolder$$ViewBinder<T extends com.gartezo.communityProperty.ui.fragment.mainpage.MainManagementFragment.MainManagementAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvDelete = null;
    target.tvContent = null;
  }
}
