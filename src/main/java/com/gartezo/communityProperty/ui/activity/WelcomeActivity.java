/*
 * Plays a two-second zoom on the welcome layout, then leaves the screen through
 * WelcomeAnimationListener, which picks the next screen once the animation ends.
 */
package com.gartezo.communityProperty.ui.activity;

import android.os.Bundle;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.gartezo.communityProperty.R;
import com.gartezo.communityProperty.ui.base.BaseActivity;

public class WelcomeActivity extends BaseActivity {
    @Bind(R.id.ll_welcome)
    LinearLayout llWelcome;
    private AnimationSet as;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initEvent();
    }

    private void initEvent() {
        startAnimation();
    }


    /**
     * 设置动画
     */
    private void startAnimation() {
        as = new AnimationSet(true);

        // Scales from 100% to 120% on both axes around the view's center, since both pivots are
        // half the view's size.
        ScaleAnimation sa = new ScaleAnimation(
                1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        sa.setDuration(2000);//设置动画时间
        sa.setFillAfter(true);//停在结束位置
        as.addAnimation(sa);

        // Going from 1 to 1 keeps the view fully opaque, so the set's only visible effect is the
        // zoom.
        AlphaAnimation aa = new AlphaAnimation(1, 1); //透明度
        aa.setDuration(2000);
        aa.setFillAfter(true);//停在结束位置
        as.addAnimation(aa);

        // 设置As的部分属性
        as.setFillEnabled(true); // 是否对动画的时间之外的偏移做处理，由fillBefore和fillAfter决定
        // With fill enabled and fill-after set, the view stays at 120% until the listener switches
        // screens.
        as.setFillAfter(true);// 动画播放完成后是否保持动画最后的状态，默认为false
        as.setFillBefore(true);// 在动画开始之前，是否保持动画开始的状态，默认为true

        // 为动画设置监听器
        as.setAnimationListener(new WelcomeAnimationListener(this));

        // setAnimation attaches the set without starting it; startNow sets its start time to the
        // current moment, so it runs from the next draw.
        llWelcome.setAnimation(as);
        as.startNow();


    }

}
