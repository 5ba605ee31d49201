/*
 * Wires LoginActivity's layout views into its fields and click handlers for ButterKnife. bind
 * looks up each id in source through the finder, casts the view to the field's type and assigns
 * it; line1 and line2 are plain View fields, so they need no cast. tvLogin and tvWjmm also get a
 * debouncing click listener that forwards to onViewClicked, which picks the action by view id.
 * unbind sets the eight fields back to null and leaves the listeners on the views.
 */
package com.gartezo.communityProperty.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gartezo.communityProperty.R;

public class LoginActivity$$ViewBinder<T extends com.gartezo.communityProperty.ui.activity.login.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so each id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.et_pw, "field 'etPw'");
    target.etPw = finder.castView(view, R.id.et_pw, "field 'etPw'");
    view = finder.findRequiredView(source, R.id.ll_pw, "field 'llPw'");
    target.llPw = finder.castView(view, R.id.ll_pw, "field 'llPw'");
    view = finder.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    // The listener passes the clicked View itself, so onViewClicked can tell tv_login from tv_wjmm
    // by getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wjmm, "field 'tvWjmm' and method 'onViewClicked'");
    target.tvWjmm = finder.castView(view, R.id.tv_wjmm, "field 'tvWjmm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View clicked
      ) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the field references only; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.etName = null;
    target.llPhone = null;
    target.line1 = null;
    target.etPw = null;
    target.llPw = null;
    target.line2 = null;
    target.tvLogin = null;
    target.tvWjmm = null;
  }
}
