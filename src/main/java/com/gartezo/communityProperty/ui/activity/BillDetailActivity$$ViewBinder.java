/*
 * Binds BillDetailActivity's title bar and bill fields by resource id into its package-visible
 * fields, wires left_LL and right_LL to onViewClicked, and nulls all fifteen fields on unbind.
 * bind handles each id in turn: it finds the required view in source, casts it to the field's type
 * and stores it on target. Butter Knife locates this class by the target class name plus
 * "$$ViewBinder", so the two names must stay in step.
 */
package com.gartezo.communityProperty.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BillDetailActivity$$ViewBinder<T extends BillDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view of the wrong type, stops bind with an error naming the quoted field,
    // so each id here has to exist in source with a matching view type.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = finder.castView(view, R.id.left_LL, "field 'leftLL'");
    // The listener has to be attached before the next lookup reassigns view. It forwards left_LL
    // taps through the debouncing listener to onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunchotfix(new int[]{151, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists2.class.toString();
        }
      }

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
    // right_LL is wired the same way, but onViewClicked sends its id to the default branch, so
    // taps there have no effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunchotfix(new int[]{134, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists2.class.toString();
        }
      }

      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    // ivHead is cast to the field's CircleImageView type, so a plain ImageView under this id would
    // fail castView.
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.tv_money_num, "field 'tvMoneyNum'");
    target.tvMoneyNum = finder.castView(view, R.id.tv_money_num, "field 'tvMoneyNum'");
    view = finder.findRequiredView(source, R.id.tv_money_time, "field 'tvMoneyTime'");
    target.tvMoneyTime = finder.castView(view, R.id.tv_money_time, "field 'tvMoneyTime'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder'");
    target.tvOrder = finder.castView(view, R.id.tv_order, "field 'tvOrder'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind set is nulled here; adding a field to bind needs a matching line.
    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rightLL = null;
    target.rlTitle = null;
    target.ivHead = null;
    target.tvMoneyNum = null;
    target.tvMoneyTime = null;
    target.tvName = null;
    target.tvType = null;
    target.tvOrder = null;
    target.tvDes = null;
  }
}
