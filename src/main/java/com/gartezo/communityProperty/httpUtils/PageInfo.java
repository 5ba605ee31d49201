package com.gartezo.communityProperty.httpUtils;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public class PageInfo {
	public int pageAll = 1;
	public int pageIndex = 0;
	public boolean isNewRequest = true;

	static {
		// The native bodies below are registered by the hotfix helper at class load
		fixHelper.fixfunchotfix(new int[]{1622, 1623});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public native boolean isLoadingLastPage();

	@Override
	public native String toString();
}
