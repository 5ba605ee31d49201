/*
 * Binds the three text views of one list row into its ViewHolder and clears them again;
 * ViewHolder's constructor reaches this through ButterKnife.bind.
 */
package com.gartezo.communityProperty.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.gartezo.communityProperty.R;

public class CommunityAnnouncemnetChildFragment$MainManagementAdapter$ViewHolder$$ViewBinder<T extends CommunityAnnouncemnetChildFragment.MainManagementAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each id must exist in main_management_item, or binding fails with the quoted field name in
    // the message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  @Override public void unbind(T target) {
    // Nulls the same three fields bind filled.
    target.tvTitle = null;
    target.tvDelete = null;
    target.tvContent = null;
  }
}
