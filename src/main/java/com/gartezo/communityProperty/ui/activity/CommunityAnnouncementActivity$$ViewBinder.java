/*
 * Puts the announcement screen's views into the target activity's fields and sends taps on the two
 * title-bar side areas to its onViewClicked method. bind looks up each view by resource id in
 * source, casts it to the field's type and stores it, while unbind clears the same fourteen
 * fields. Every lookup is required, so bind only works once the layout holding all these ids is
 * present in source.
 */
package com.gartezo.communityProperty.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.ui.widget.PagerSlidingTabStrip;
import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;

/**
 * The type bound lets one binder serve this activity or any subclass, since it writes only fields
 * declared on CommunityAnnouncementActivity.
 */
public class CommunityAnnouncementActivity$$ViewBinder<T extends CommunityAnnouncementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than handing back null when the id is missing, and the quoted
    // description names the field so the failure says which binding broke.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
    // castView returns the type of the field being assigned, so a layout view of the wrong class
    // fails here instead of later.
    target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    // The description names both the field and the click method because this one view serves both.
    view = finder.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
    target.leftLL = finder.castView(view, R.id.left_LL, "field 'leftLL'");
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // The tapped view is passed on so the activity can tell left from right by its id.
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
    // The right side area gets its own listener but the same handler, which tells the two apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
    view = finder.findRequiredView(source, R.id.fragment_tab, "field 'fragmentTab'");
    target.fragmentTab = finder.castView(view, R.id.fragment_tab, "field 'fragmentTab'");
    view = finder.findRequiredView(source, R.id.fragment_pager, "field 'fragmentPager'");
    target.fragmentPager = finder.castView(view, R.id.fragment_pager, "field 'fragmentPager'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.lv_loading, "field 'lvLoading'");
    target.lvLoading = finder.castView(view, R.id.lv_loading, "field 'lvLoading'");
    view = finder.findRequiredView(source, R.id.ll_null_view, "field 'llNullView'");
    target.llNullView = finder.castView(view, R.id.ll_null_view, "field 'llNullView'");
    view = finder.findRequiredView(source, R.id.ll_view, "field 'llView'");
    target.llView = finder.castView(view, R.id.ll_view, "field 'llView'");
  }

  /**
   * Only the activity's references are dropped; the click listeners set in bind stay on the views.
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
    target.fragmentTab = null;
    target.fragmentPager = null;
    target.container = null;
    target.lvLoading = null;
    target.llNullView = null;
    target.llView = null;
  }
}
