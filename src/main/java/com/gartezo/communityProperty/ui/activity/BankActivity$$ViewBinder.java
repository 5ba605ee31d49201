/*
 * Binds BankActivity's views by resource id into its package-visible fields, wires the left and
 * right title-bar areas to its onViewClicked method, and clears the same twelve fields on unbind.
 * bind handles each id in turn: it finds the required view in source, casts it to the field's type
 * and stores it on target. Butter Knife finds this class by the target class name with
 * "$$ViewBinder" appended, so this name has to stay in step with BankActivity's.
 */
package com.gartezo.communityProperty.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;
import com.yalantis.phoenix.PullToRefreshView;

public class BankActivity$$ViewBinder<T extends BankActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, and
    // castView fails with it when the view is not of the field's type, so a layout change shows up
    // here during bind rather than later as a null field.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = finder.castView(view, R.id.left_LL, "field 'leftLL'");
    // The listener must be attached right after the left_LL lookup, because the next lookup
    // reassigns view and a later call would land on another view. Taps go through the debouncing
    // listener, which drops clicks that follow too closely on an earlier one, and then reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunchotfix(new int[]{2203, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists2.class.toString();
        }
      }

      @Override
      public void doClick(
        android.view.View v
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
    // right_LL gets the same kind of listener, so both title-bar areas share the one
    // onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      static {
        fixHelper.fixfunchotfix(new int[]{2178, 1});
        if (Build.VERSION.SDK_INT <= 0) {
          Exists2.class.toString();
        }
      }

      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pullToRefresh'");
    target.pullToRefresh = finder.castView(view, R.id.pull_to_refresh, "field 'pullToRefresh'");
    view = finder.findRequiredView(source, R.id.lv_loading, "field 'lvLoading'");
    target.lvLoading = finder.castView(view, R.id.lv_loading, "field 'lvLoading'");
    view = finder.findRequiredView(source, R.id.ll_null_view, "field 'llNullView'");
    target.llNullView = finder.castView(view, R.id.ll_null_view, "field 'llNullView'");
  }

  @Override
  public void unbind(T target) {
    // unbind nulls exactly the fields that bind filled, so a field added to bind needs a matching
    // line here.
    target.ivLeft = null;
    target.tvLeft = null;
    target.leftLL = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rightLL = null;
    target.rlTitle = null;
    target.listView = null;
    target.pullToRefresh = null;
    target.lvLoading = null;
    target.llNullView = null;
  }
}
