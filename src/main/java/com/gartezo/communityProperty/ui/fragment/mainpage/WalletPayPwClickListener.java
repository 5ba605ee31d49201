/*
 * Passes each accepted click to MainWalletFragment.onViewClicked with the tapped view. The
 * debouncing base class calls doClick only for the first of several taps that come too close
 * together.
 */
package com.gartezo.communityProperty.ui.fragment.mainpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WalletPayPwClickListener extends DebouncingOnClickListener {
    final MainWalletFragment$$ViewBinder binder;
    final MainWalletFragment target;
    
     WalletPayPwClickListener(MainWalletFragment$$ViewBinder binder, MainWalletFragment target) {
        this.binder = binder;
        this.target = target;
    }
    
    @Override
    public void doClick(View view) {
        // The view is passed on unchanged, so one fragment method can serve every wallet listener.
        this.target.onViewClicked(view);
    }
}
