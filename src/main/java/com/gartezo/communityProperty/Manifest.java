/*
 * Holds the app's custom permission names as string constants, grouped in a nested permission
 * class so code can refer to Manifest.permission.C2D_MESSAGE.
 */
package com.gartezo.communityProperty;

import a.does.not.Exists2;

import android.os.Build;

public final class Manifest {
    public Manifest() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public static final class permission {
        public static final String C2D_MESSAGE = "com.gartezo.communityProperty.permission.C2D_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.gartezo.communityProperty.permission.MIPUSH_RECEIVE";
    }
}
