/*
 * Debounced listener on the share screen's left_LL, set by MineShareActivity$$ViewBinder. Each
 * accepted click passes the clicked view to the activity's onViewClicked.
 */
package com.gartezo.communityProperty.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineShareBackClickListener extends DebouncingOnClickListener {
    final MineShareActivity$$ViewBinder binder;
    final MineShareActivity target;
    
    MineShareBackClickListener(final MineShareActivity$$ViewBinder binder, final MineShareActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }
    
    @Override
    public void doClick(final View view) {
        this.target.onViewClicked(view);
    }
}
