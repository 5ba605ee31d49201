/*
 * Binds the eleven views of the new-password screen onto a ForgetPwTwoActivity and clears them
 * again. The typed bind and unbind do the work. The Object overloads exist for the raw
 * ButterKnife.ViewBinder interface and cast to T before delegating. The back container, the right
 * container and the tv_down button each get a listener built from this binder and the target.
 */
package com.gartezo.communityProperty.ui.activity.login;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import butterknife.ButterKnife;

import com.ali.fixHelper;
import com.gartezo.communityProperty.R;

public class ForgetPwTwoActivity$$ViewBinder<T extends ForgetPwTwoActivity>
        implements ButterKnife.ViewBinder {
    static {
        fixHelper.fixfunchotfix(new int[]
                {1728, 1729, 1730, 1731});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Lookups and casts go in layout order. A missing id or a widget of the wrong type makes the
     * finder fail, with the quoted field description in the error.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_left, "field 'ivLeft'");
        target.ivLeft = finder.castView(view, R.id.iv_left, "field 'ivLeft'");
        view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
        target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
        view = finder.findRequiredView(source, R.id.left_LL, "field 'leftLL' and method 'onViewClicked'");
        target.leftLL = finder.castView(view, R.id.left_LL, "field 'leftLL'");
        // Set on left_LL right after its lookup, before view is reassigned, so the listener lands
        // on the intended view.
        view.setOnClickListener(new ForgetPwTwoBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.ivRight = finder.castView(view, R.id.iv_right, "field 'ivRight'");
        view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.right_LL, "field 'rightLL' and method 'onViewClicked'");
        target.rightLL = finder.castView(view, R.id.right_LL, "field 'rightLL'");
        view.setOnClickListener(new ForgetPwTwoRightClickListener(this, target));
        view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.rlTitle = finder.castView(view, R.id.rl_title, "field 'rlTitle'");
        // The two password inputs take no listener; their text is read only when tv_down is
        // pressed.
        view = finder.findRequiredView(source, R.id.et_new_pw, "field 'etNewPw'");
        target.etNewPw = finder.castView(view, R.id.et_new_pw, "field 'etNewPw'");
        view = finder.findRequiredView(source, R.id.et_enter_pw, "field 'etEnterPw'");
        target.etEnterPw = finder.castView(view, R.id.et_enter_pw, "field 'etEnterPw'");
        view = finder.findRequiredView(source, R.id.tv_down, "field 'tvDown' and method 'onViewClicked'");
        target.tvDown = finder.castView(view, R.id.tv_down, "field 'tvDown'");
        // tv_down is the only control on this screen that starts the network request.
        view.setOnClickListener(new ForgetPwTwoNextClickListener(this, target));
    }

    /**
     * The unchecked cast is checked against ForgetPwTwoActivity, the erasure of T, so passing any
     * other object fails with a ClassCastException.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void bind(ButterKnife.Finder finder, Object target, Object source) {
        bind(finder, (T) target, source);
    }

    /**
     * Nulls exactly the eleven fields bind sets; adding a view to bind means adding it here too.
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
        target.etNewPw = null;
        target.etEnterPw = null;
        target.tvDown = null;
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
