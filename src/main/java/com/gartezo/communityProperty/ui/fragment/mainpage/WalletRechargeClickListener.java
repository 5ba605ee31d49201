/*
 * Passes each accepted click to MainWalletFragment.onViewClicked with the tapped view. The
 * debouncing base class calls doClick only for the first of several taps that come too close
 * together, so a double tap gives one call.
 */
package com.gartezo.communityProperty.ui.fragment.mainpage;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ali.fixHelper;

class WalletRechargeClickListener   extends DebouncingOnClickListener {
     final MainWalletFragment$$ViewBinder binder;
     final MainWalletFragment target;

     static {
         fixHelper.fixfunchotfix(new int[]{1251, 1});
         if (Build.VERSION.SDK_INT <= 0) {
             Exists2.class.toString();
         }
     }

     WalletRechargeClickListener(
		  MainWalletFragment$$ViewBinder binder,
		  MainWalletFragment target)
     {
		 this.binder = binder;
		 this.target = target;
    }

	 @Override
	 public void doClick(View view) {
		 // The view is passed on unchanged, so this listener and its sibling wallet listeners can
		 // share one fragment method, which receives the exact view that was tapped.
		 this.target.onViewClicked(view);
	 }
}
