package com.gartezo.communityProperty.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for right_LL that forwards to onViewClicked. Because it debounces, rapid repeat
 * clicks are dropped.
 */
class MineCommunityActivity$$ViewBinder$2 extends DebouncingOnClickListener {
    final /* synthetic */ MineCommunityActivity$$ViewBinder this$0;
    final /* synthetic */ MineCommunityActivity val$target;

    MineCommunityActivity$$ViewBinder$2(MineCommunityActivity$$ViewBinder this$0, MineCommunityActivity mineCommunityActivity) {
        this.this$0 = this$0;
        this.val$target = mineCommunityActivity;
    }

    public void doClick(View p0) {
        this.val$target.onViewClicked(p0);
    }
}
