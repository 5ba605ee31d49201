/*
 * Binds the three text views of one bank_item row into a BankAdapter ViewHolder and nulls them on
 * unbind. The ViewHolder constructor starts this through ButterKnife.bind(this, view), with the
 * inflated row as source, so the class name must keep matching the nested ViewHolder's binary
 * name.
 */
package com.gartezo.communityProperty.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.gartezo.communityProperty.R;

public class BankActivity$BankAdapter$ViewHolder$$ViewBinder<T extends BankActivity.BankAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each of these ids must exist in the row layout, or findRequiredView fails and names the
    // quoted field.
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_bank_type, "field 'tvBankType'");
    target.tvBankType = finder.castView(view, R.id.tv_bank_type, "field 'tvBankType'");
    view = finder.findRequiredView(source, R.id.tv_bank_num, "field 'tvBankNum'");
    target.tvBankNum = finder.castView(view, R.id.tv_bank_num, "field 'tvBankNum'");
  }

  @Override
  public void unbind(T target) {
    target.tvBankName = null;
    target.tvBankType = null;
    target.tvBankNum = null;
  }
}
