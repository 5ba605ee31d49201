/*
 * Sends a click to MineCommunityActivity.onViewClicked with the clicked view, so the activity
 * chooses what to do by view.
 */
package com.gartezo.communityProperty.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineCommunityBackClickListener extends DebouncingOnClickListener {
    final MineCommunityActivity$$ViewBinder binder;
    final MineCommunityActivity target;

    MineCommunityBackClickListener(MineCommunityActivity$$ViewBinder binder, MineCommunityActivity target) {
        this.binder = binder;
        this.target = target;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls this only for a click it has not dropped as a
     * quick repeat.
     */
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
