package com.huawei.android.pushselfshow.utils.c;

import a.does.not.Exists2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.ali.fixHelper;

public class a_2 {
	static {
		// The native bodies below are registered by the hotfix helper at class load
		fixHelper.fixfunchotfix(new int[]{2487, 2488});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	public native Bitmap a(Context context, String imagePath);

	public native Bitmap a(Context mContext, Bitmap bitmap,
			float blurRadius, float blurBitmapRatio);
}
