/*
 * Fills the activity's title-bar, empty-view, pull-to-refresh, list and loading-view fields by
 * resource id, and gives the left and right title-bar containers click listeners. unbind clears
 * the same twelve fields. Each lookup names its field in a description string, which ButterKnife
 * uses in its error message.
 */
package com.gartezo.communityProperty.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.gartezo.communityProperty.R;

public class MineCommunityActivity$$ViewBinder<T extends MineCommunityActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView fails at once with its description if source has no view with that id,
     * and castView fails if the view is not of the field's type. So renaming, dropping or retyping
     * any of these ids in the layout breaks at bind time, not later when the field is used.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The container views are kept in locals because each one is used twice: once to set the
        // field, and once to receive a click listener.
        View viewLeftLL = finder.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
        target.leftLL = finder.castView(viewLeftLL, R.id.left_LL, "field 'leftLL'");
        // The listener is built from both this binder and the target activity. The right container
        // gets its own listener the same way below.
        viewLeftLL.setOnClickListener(new MineCommunityBackClickListener(this, target));
        target.ivLeft = finder.castView(finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'"), R.id.iv_left, "field 'ivLeft'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tvRight = finder.castView(finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'"), R.id.tv_right, "field 'tvRight'");
        target.ivRight = finder.castView(finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'"), R.id.iv_right, "field 'ivRight'");
        View viewRightLL = finder.findRequiredView(source, R.id.right_LL, "field 'rightLL' and method 'onViewClicked'");
        target.rightLL = finder.castView(viewRightLL, R.id.right_LL, "field 'rightLL'");
        viewRightLL.setOnClickListener(new MineCommunityRightClickListener(this, target));
        target.rlTitle = finder.castView(finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'"), R.id.rl_title, "field 'rlTitle'");
        target.tvLeft = finder.castView(finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'"), R.id.tv_left, "field 'tvLeft'");
        target.llNullView = finder.castView(finder.findRequiredView(source, R.id.ll_null_view, "field 'llNullView'"), R.id.ll_null_view, "field 'llNullView'");
        target.pullToRefresh = finder.castView(finder.findRequiredView(source, R.id.pull_to_refresh, "field 'pullToRefresh'"), R.id.pull_to_refresh, "field 'pullToRefresh'");
        target.listView = finder.castView(finder.findRequiredView(source, R.id.list_view, "field 'listView'"), R.id.list_view, "field 'listView'");
        target.lvLoading = finder.castView(finder.findRequiredView(source, R.id.lv_loading, "field 'lvLoading'"), R.id.lv_loading, "field 'lvLoading'");
    }

    /**
     * Sets to null every field that bind assigned, so the activity keeps no view references. The
     * click listeners set in bind stay attached to the views themselves.
     */
    public void unbind(T target) {
        target.leftLL = null;
        target.ivLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.ivRight = null;
        target.rightLL = null;
        target.rlTitle = null;
        target.tvLeft = null;
        target.llNullView = null;
        target.pullToRefresh = null;
        target.listView = null;
        target.lvLoading = null;
    }
}
