/*
 * Binds the nine views of the final reset screen onto a ForgetPwThreeActivity and clears them
 * again. The typed bind and unbind do the work. The Object overloads satisfy the raw
 * ButterKnife.ViewBinder interface and cast to T before delegating. Three views get click
 * listeners, each built from this binder and the target.
 */
package com.gartezo.communityProperty.ui.activity.login;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;

public class ForgetPwThreeActivity$$ViewBinder<T extends ForgetPwThreeActivity>
        implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunchotfix(new int[]
                {4008, 4009, 4010, 4011});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Each view is looked up by id and then cast to the field's type. A missing view or a
     * mismatched widget type makes the finder fail, using the description given.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
        view = finder.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
        target.leftLL = finder.castView(view, R.id.left_LL, "field 'leftLL'");
        // Attached to left_LL, the view just found, before view is reused for the next lookup; the
        // same order holds for right_LL and tv_ok below.
        view.setOnClickListener(new ForgetPwThreeBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.right_LL, "field 'rightLL' and method 'onViewClicked'");
        target.rightLL = finder.castView(view, R.id.right_LL, "field 'rightLL'");
        view.setOnClickListener(new ForgetPwThreeRightClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        view = finder.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        target.tvOk = finder.castView(view, R.id.tv_ok, "field 'tvOk'");
        view.setOnClickListener(new ForgetPwThreeOkClickListener(this, target));
    }

    /**
     * The cast is checked against ForgetPwThreeActivity, the erasure of T, so any other object
     * fails here with a ClassCastException.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void bind(ButterKnife.Finder finder, Object target, Object source) {
        bind(finder, (T) target, source);
    }

    /**
     * Nulls the same nine fields that bind sets; keep both lists in step.
     */
    public void unbind(T target) {
        target.ivLeft = null;
        target.tvLeft = null;
        target.leftLL = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rightLL = null;
        target.rlTitle = null;
        target.tvOk = null;
    }

    /**
     * Uses the same erased cast as the Object overload of bind.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void unbind(Object target) {
        unbind((T) target);
    }
}
