/*
 * Wires SetPayPwActivity's layout to its fields. bind looks up each view by id in the source,
 * casts it to the field's type and stores it on the target. It also hooks four of those views to
 * the target's onViewClicked. unbind clears the same thirteen fields afterwards. Every lookup is
 * required, so bind only succeeds once the target's layout holds all these ids.
 */
package com.gartezo.communityProperty.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gartezo.communityProperty.R;

public class SetPayPwActivity$$ViewBinder<T extends SetPayPwActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each cast and each listener uses the view just found,
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws an exception naming the quoted description when the id is absent. A
    // layout missing any of these ids stops bind at that view and leaves the later fields unset.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    // The description names both the field and the click method, so a failure here reports both
    // uses of the view.
    view = finder.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = finder.castView(view, R.id.left_LL, "field 'leftLL'");
    // The listener goes on the view just found. DebouncingOnClickListener collapses rapid repeat
    // taps into one call, so a double tap on the back area reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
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
    // The right area is forwarded the same way; in the activity's switch this id matches no case,
    // so these taps change nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.et_pw, "field 'etPw'");
    target.etPw = finder.castView(view, R.id.et_pw, "field 'etPw'");
    view = finder.findRequiredView(source, R.id.et_sms, "field 'etSms'");
    target.etSms = finder.castView(view, R.id.et_sms, "field 'etSms'");
    view = finder.findRequiredView(source, R.id.tv_sms, "field 'tvSms' and method 'onViewClicked'");
    target.tvSms = finder.castView(view, R.id.tv_sms, "field 'tvSms'");
    // Taps on the code-request text go to the same onViewClicked, which tells the sources apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_yzm, "field 'rlYzm'");
    target.rlYzm = finder.castView(view, R.id.rl_yzm, "field 'rlYzm'");
    view = finder.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
    target.tvDown = finder.castView(view, R.id.tv_down, "field 'tvDown'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing each field drops the target's references to the views; the click listeners stay
    // attached to the views themselves.
    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rightLL = null;
    target.rlTitle = null;
    target.etPw = null;
    target.etSms = null;
    target.tvSms = null;
    target.rlYzm = null;
    target.tvDown = null;
  }
}
