package com.gartezo.communityProperty.ui.utils;

import a.does.not.Exists2;

import android.graphics.drawable.Drawable;
import android.os.Build;

import com.gartezo.communityProperty.ui.app.App;

public class DrawableTool {

    public DrawableTool() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public static void zoomDrwable(Drawable drawable, boolean isMonkey) {
        int size = isMonkey ? App.sEmojiMonkey : App.sEmojiNormal;
        drawable.setBounds(0, 0, size, size);
    }
}
