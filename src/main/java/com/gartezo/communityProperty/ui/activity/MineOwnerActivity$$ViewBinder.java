/*
 * Fills MineOwnerActivity's twelve view fields from its layout and sends taps on the two title-bar
 * containers to the activity's onViewClicked. Every lookup uses findRequiredView, so if the layout
 * lacks any of these ids, binding fails at once instead of leaving a field null. The two listeners
 * are the only links from the views back to the activity. unbind clears the same twelve fields, so
 * after it runs the activity no longer holds its views.
 */
package com.gartezo.communityProperty.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.ui.widget.xhloading.XHLoadingView;
import com.yalantis.phoenix.PullToRefreshView;

public class MineOwnerActivity$$ViewBinder<T extends MineOwnerActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the root that finder searches. Each description string names the field, and the
     * method where there is one, so ButterKnife's error for a missing or wrongly typed view says
     * which binding failed.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
        // left_LL is both stored and made clickable, which is why its description names the field
        // and onViewClicked.
        view = finder.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
        target.leftLL = finder.castView(view, R.id.left_LL, "field 'leftLL'");
        // ButterKnife's debouncing listener ignores a tap that follows an accepted one too
        // closely, so rapid double taps do not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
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
        // Both containers share one handler; onViewClicked tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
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

    /**
     * Only the fields are cleared; the click listeners stay attached to the views themselves.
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
        target.listView = null;
        target.pullToRefresh = null;
        target.lvLoading = null;
        target.llNullView = null;
    }
}
