/*
 * Fills a list row's holder with its three text views, found by id in the row's view, and clears
 * them again on unbind; the holder's constructor triggers the binding.
 */
package com.gartezo.communityProperty.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.gartezo.communityProperty.R;

public class HistoryBillActivity$HisBillAdapter$ViewHolder$$ViewBinder<T extends HistoryBillActivity.HisBillAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
  }

  /**
   * Nulls only the three fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvTime = null;
    target.tvMoney = null;
  }
}
