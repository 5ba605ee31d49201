package com.huawei.android.pushselfshow.utils.c;

import a.does.not.Exists2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.ali.fixHelper;

import java.io.File;

public class a {
	static {
		// The native bodies below are registered by the hotfix helper at class load
		fixHelper.fixfunchotfix(new int[]{2487, 2488});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * The image file decoded, or null when there is none.
	 */
	public Bitmap a(Context context, String imagePath) {
		if (imagePath == null || !new File(imagePath).isFile()) {
			return null;
		}
		return BitmapFactory.decodeFile(imagePath);
	}

	/**
	 * A blurred copy: scaled down by blurBitmapRatio, box-blurred with blurRadius pixels on each
	 * side, and scaled back to the bitmap's size.
	 */
	public Bitmap a(Context context, Bitmap bitmap,
			float blurRadius, float blurBitmapRatio) {
		int width = Math.max(1, Math.round(bitmap.getWidth() * blurBitmapRatio));
		int height = Math.max(1, Math.round(bitmap.getHeight() * blurBitmapRatio));
		Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
		int[] pixels = new int[width * height];
		small.getPixels(pixels, 0, width, 0, 0, width, height);
		int radius = Math.max(0, Math.round(blurRadius));
		int[] blurred = new int[pixels.length];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int alpha = 0, r = 0, g = 0, b = 0, n = 0;
				for (int yy = Math.max(0, y - radius); yy <= Math.min(height - 1, y + radius); yy++) {
					for (int xx = Math.max(0, x - radius); xx <= Math.min(width - 1, x + radius); xx++) {
						int c = pixels[yy * width + xx];
						alpha += Color.alpha(c);
						r += Color.red(c);
						g += Color.green(c);
						b += Color.blue(c);
						n++;
					}
				}
				blurred[y * width + x] = Color.argb(alpha / n, r / n, g / n, b / n);
			}
		}
		Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		out.setPixels(blurred, 0, width, 0, 0, width, height);
		return Bitmap.createScaledBitmap(out, bitmap.getWidth(), bitmap.getHeight(), true);
	}
}
