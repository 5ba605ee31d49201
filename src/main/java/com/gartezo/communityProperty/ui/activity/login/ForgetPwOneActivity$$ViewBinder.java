/*
 * Wires the views of the first password-reset screen into an activity of type T. bind looks up
 * each required view by resource id in source, casts it to the field's declared type and stores it
 * on target. Four of those views also get a click listener that forwards to target.onViewClicked,
 * so the activity's switch on view id decides what a tap does. unbind clears the same thirteen
 * fields, so it must be kept in step with bind whenever a view is added or removed.
 */
package com.gartezo.communityProperty.ui.activity.login;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;

public class ForgetPwOneActivity$$ViewBinder<T extends ForgetPwOneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners below capture it. The description strings
   * passed to the finder name the field and method, and they only appear in the error raised when
   * a required view is absent from the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair reuses the single local view: first the lookup, then a cast to the field's type,
    // which fails if the layout holds a different widget type for that id.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = finder.castView(view, R.id.left_LL, "field 'leftLL'");
    // The listener must be set right after this lookup and before view is reassigned, or it would
    // land on the next view. DebouncingOnClickListener drops further taps until the current one
    // has been dispatched, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunchotfix(new int[]{919, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists2.class.toString();
        }
      }

      @Override
      public void doClick(View clicked) {
        // The clicked view itself is passed on, so the activity can tell this container from the
        // other three click sources by its id.
        target.onViewClicked(clicked);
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
      static {
        fixHelper.fixfunchotfix(new int[]{960, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists2.class.toString();
        }
      }

      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.et_sms, "field 'etSms'");
    target.etSms = finder.castView(view, R.id.et_sms, "field 'etSms'");
    // tv_sms and tv_down are the screen's two action buttons, and they go through the same
    // onViewClicked as the title bar containers.
    view = finder.findRequiredView(source, R.id.tv_sms, "field 'tvSms' and method 'onViewClicked'");
    target.tvSms = finder.castView(view, R.id.tv_sms, "field 'tvSms'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunchotfix(new int[]{1298, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists2.class.toString();
        }
      }

      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_yzm, "field 'rlYzm'");
    target.rlYzm = finder.castView(view, R.id.rl_yzm, "field 'rlYzm'");
    view = finder.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = finder.castView(view, R.id.tv_down, "field 'tvDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunchotfix(new int[]{1312, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists2.class.toString();
        }
      }

      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Nulls every field that bind assigned, so the activity stops referring to the views. The click
   * listeners are not removed and stay on the views themselves.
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
    target.etPhone = null;
    target.etSms = null;
    target.tvSms = null;
    target.rlYzm = null;
    target.tvDown = null;
  }
}
