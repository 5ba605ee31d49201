/*
 * Binds the welcome screen's single required view into llWelcome and clears it on unbind; bind
 * fails if the layout lacks ll_welcome.
 */
package com.gartezo.communityProperty.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.gartezo.communityProperty.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_welcome, "field 'llWelcome'");
    target.llWelcome = finder.castView(view, R.id.ll_welcome, "field 'llWelcome'");
  }

  @Override
  public void unbind(T target) {
    target.llWelcome = null;
  }
}
