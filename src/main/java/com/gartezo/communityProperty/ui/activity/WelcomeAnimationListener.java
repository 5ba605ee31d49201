/*
 * Handles the end of the welcome animation and routes the user. It hands MainActivity to jumpTo
 * when isLogin is true, and LoginActivity otherwise. It then finishes the welcome screen with a
 * slide transition.
 */
package com.gartezo.communityProperty.ui.activity;

import android.view.animation.Animation;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.ui.MainActivity;
import com.gartezo.communityProperty.ui.activity.login.LoginActivity;

class WelcomeAnimationListener implements Animation.AnimationListener {
    final WelcomeActivity welcomeActivity;

    WelcomeAnimationListener(WelcomeActivity welcomeActivity) {
        this.welcomeActivity = welcomeActivity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (welcomeActivity.isLogin()) {
            //先判断是否登录-再执行跳转操作
            welcomeActivity.jumpTo(MainActivity.class);
        } else {
            //未登录则跳转到登录页
            welcomeActivity.jumpTo(LoginActivity.class);
        }
        // Finishing removes the welcome screen, so Back does not return to it.
        // overridePendingTransition, called right after, replaces the default transition with the
        // slide in from the right.
        welcomeActivity.finish();
       welcomeActivity. overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

}
