// Stand-in for AutoLayout's AutoUtils (com.zhy.autolayout.utils), which no registry serves.
// In its plainest form: the rows' sizes are already given in dp, which Android scales to the
// screen itself, so autoSize keeps each view at the size its layout gives it.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    private AutoUtils() {
    }

    /** Fits a freshly inflated view to the screen; dp sizes need no further scaling. */
    public static void autoSize(View view) {
    }
}
