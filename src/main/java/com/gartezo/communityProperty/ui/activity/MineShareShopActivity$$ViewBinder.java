/*
 * Binds the merchant-invitation screen's ten view fields to their layout views by id and wires
 * three of them to the activity's shared click handler. bind must run after the layout exists, and
 * unbind clears the same ten fields again.
 */
package com.gartezo.communityProperty.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gartezo.communityProperty.R;

/**
 * 我的分享 -- 商家
 */

public class MineShareShopActivity$$ViewBinder<T extends MineShareShopActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up with findRequiredView, which fails with the quoted field description
     * if the id is missing from the layout. It is then cast to the field's type and stored on the
     * target.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
        // leftLL, rightLL and tvLjfx each get a debouncing listener that forwards to the single
        // onViewClicked method, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
        target.leftLL = finder.castView(view, R.id.left_LL, "field 'leftLL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        // onViewClicked's switch has no case for right_LL, so clicks forwarded from this view have
        // no effect.
        view = finder.findRequiredView(source, R.id.right_LL, "field 'rightLL' and method 'onViewClicked'");
        target.rightLL = finder.castView(view, R.id.right_LL, "field 'rightLL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.iv_erweima, "field 'ivErweima'");
        target.ivErweima = finder.castView(view, R.id.iv_erweima, "field 'ivErweima'");
        // This listener drives the share action, which only proceeds once the activity holds a
        // share URL.
        view = finder.findRequiredView(source, R.id.tv_ljfx, "field 'tvLjfx' and method 'onViewClicked'");
        target.tvLjfx = finder.castView(view, R.id.tv_ljfx, "field 'tvLjfx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls each of the ten fields that bind assigned. The click listeners set on the views are
     * not removed here.
     */
    @Override
    public void unbind(T target) {
        target.ivLeft = null;
        target.tvLeft = null;
        target.leftLL = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rightLL = null;
        target.tvTitle = null;
        target.rlTitle = null;
        target.ivErweima = null;
        target.tvLjfx = null;

    }
}
