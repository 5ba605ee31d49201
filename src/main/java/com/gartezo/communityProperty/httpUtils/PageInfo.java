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

	/**
	 * Whether the page being loaded is the last one.
	 */
	public boolean isLoadingLastPage() {
		return pageIndex + 1 >= pageAll;
	}

	@Override
	public String toString() {
		return "PageInfo{pageAll=" + pageAll + ", pageIndex=" + pageIndex + ", isNewRequest=" + isNewRequest + "}";
	}
}
