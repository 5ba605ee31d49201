/*
 * Binds the real-name form screen's fourteen view fields to their layout views by id. It wires the
 * two title-bar containers to the activity's shared click handler, and unbind clears the same
 * fourteen fields. btnNext is only bound here; its click behaviour is set by the activity itself.
 */
package com.gartezo.communityProperty.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gartezo.communityProperty.R;

/**
 * 实名认证
 */

public class RealNameActivity$$ViewBinder<T extends RealNameActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each required view is found by id, and a missing id fails with the quoted field description.
     * It is then cast to the field's declared type and stored on the target before any listener is
     * attached.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
        // leftLL and rightLL share one debouncing listener, which forwards to onViewClicked, and
        // that method switches on the clicked view's id.
        view = finder.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
        target.leftLL = finder.castView(view, R.id.left_LL, "field 'leftLL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        // onViewClicked has an empty case for right_LL, so this click does nothing.
        view = finder.findRequiredView(source, R.id.right_LL, "field 'rightLL' and method 'onViewClicked'");
        target.rightLL = finder.castView(view, R.id.right_LL, "field 'rightLL'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.tv_text_title, "field 'tvTextTitle'");
        target.tvTextTitle = finder.castView(view, R.id.tv_text_title, "field 'tvTextTitle'");
        view = finder.findRequiredView(source, R.id.ed_name, "field 'edName'");
        target.edName = finder.castView(view, R.id.ed_name, "field 'edName'");
        view = finder.findRequiredView(source, R.id.ed_idcard, "field 'edIdcard'");
        target.edIdcard = finder.castView(view, R.id.ed_idcard, "field 'edIdcard'");
        view = finder.findRequiredView(source, R.id.ed_bank, "field 'edBank'");
        target.edBank = finder.castView(view, R.id.ed_bank, "field 'edBank'");
        view = finder.findRequiredView(source, R.id.ed_phone, "field 'edPhone'");
        target.edPhone = finder.castView(view, R.id.ed_phone, "field 'edPhone'");
        // No listener is attached to btnNext here. The activity installs its own OnClickListener
        // for the form submission.
        view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
        target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    }

    /**
     * Nulls each of the fourteen fields assigned in bind, in the same order. Listeners already set
     * on the views stay attached.
     */
    @Override
    public void unbind(T target) {
        target.ivLeft = null;
        target.tvLeft = null;
        target.leftLL = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rightLL = null;
        target.rlTitle = null;
        target.tvTextTitle = null;
        target.edName = null;
        target.edIdcard = null;
        target.edBank = null;
        target.edPhone = null;
        target.btnNext = null;

    }
}
