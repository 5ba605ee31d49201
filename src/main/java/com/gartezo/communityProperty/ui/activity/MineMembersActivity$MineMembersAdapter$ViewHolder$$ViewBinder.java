/*
 * Binds a member row's avatar, name and status views into a ViewHolder and clears them again in
 * unbind. Each lookup is required, so the row layout must contain all three ids, and the holder's
 * constructor triggers this binding once per inflated row.
 */
package com.gartezo.communityProperty.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartezo.communityProperty.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MineMembersActivity$MineMembersAdapter$ViewHolder$$ViewBinder<T extends MineMembersActivity.MineMembersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_states, "field 'tvStates'");
    target.tvStates = finder.castView(view, R.id.tv_states, "field 'tvStates'");
  }

  @Override public void unbind(T target) {
    target.ivHead = null;
    target.tvName = null;
    target.tvStates = null;
  }
}
