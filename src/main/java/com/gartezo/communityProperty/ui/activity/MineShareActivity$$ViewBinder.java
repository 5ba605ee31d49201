/*
 * Fills MineShareActivity's ten view fields from its layout and attaches one debounced click
 * listener each to left_LL, right_LL and tv_ljfx. Each listener holds the activity and passes the
 * clicked view to onViewClicked, which decides what to do by view id. All lookups use
 * findRequiredView, so a layout missing any of these ids fails during binding. unbind clears the
 * same ten fields.
 */
package com.gartezo.communityProperty.ui.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;

public class MineShareActivity$$ViewBinder<T extends MineShareActivity> implements ButterKnife.ViewBinder<T> {
    static {
        fixHelper.fixfunchotfix(new int[]{2631, 2632, 2633, 2634});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    
    /**
     * Binds the title bar, the QR image and the share button. left_LL, right_LL and tv_ljfx each
     * get their own forwarding listener ($1 to $3), all routed to onViewClicked.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
        view = finder.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
        target.leftLL = finder.castView(view, R.id.left_LL, "field 'leftLL'");
        // The listener receives this binder and the target; its click calls target.onViewClicked
        // with the view.
        view.setOnClickListener(new MineShareBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.right_LL, "field 'rightLL' and method 'onViewClicked'");
        target.rightLL = finder.castView(view, R.id.right_LL, "field 'rightLL'");
        view.setOnClickListener(new MineShareRightClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        // The QR image starts out empty; the activity fills it after generating and saving the
        // code.
        view = finder.findRequiredView(source, R.id.iv_erweima, "field 'ivErweima'");
        target.ivErweima = finder.castView(view, R.id.iv_erweima, "field 'ivErweima'");
        // Tapping the share text reaches onViewClicked, which refuses to share while no share URL
        // has been built.
        view = finder.findRequiredView(source, R.id.tv_ljfx, "field 'tvLjfx' and method 'onViewClicked'");
        target.tvLjfx = finder.castView(view, R.id.tv_ljfx, "field 'tvLjfx'");
        view.setOnClickListener(new MineShareShareClickListener(this, target));
    }

    /**
     * Only the fields are cleared; the three listeners stay set on their views.
     */
    @Override
    public void unbind(final T target) {
        target.ivLeft = null;
        target.tvLeft = null;
        target.leftLL = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rightLL = null;
        target.rlTitle = null;
        target.ivErweima = null;
        target.tvLjfx = null;
    }
}
