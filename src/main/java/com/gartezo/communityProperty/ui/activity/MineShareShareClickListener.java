/*
 * Debounced listener on the share screen's tv_ljfx, set by MineShareActivity$$ViewBinder. Each
 * accepted click passes the view to onViewClicked, which starts sharing.
 */
package com.gartezo.communityProperty.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineShareShareClickListener extends DebouncingOnClickListener {
    final MineShareActivity$$ViewBinder binder;
    final MineShareActivity target;
    
    MineShareShareClickListener(final MineShareActivity$$ViewBinder binder, final MineShareActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }
    
    @Override
    public void doClick(final View view) {
        this.target.onViewClicked(view);
    }
}
