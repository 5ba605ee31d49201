/*
 * Extends the Umeng Weibo share callback activity with no overrides, so the parent class handles
 * share results.
 */
package com.gartezo.communityProperty;

import a.does.not.Exists2;

import android.os.Build;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
	public WBShareActivity() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

}
