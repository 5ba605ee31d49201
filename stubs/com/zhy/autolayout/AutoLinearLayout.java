// Stand-in for AutoLayout's AutoLinearLayout (com.zhy.autolayout), which no registry serves.
// The app's layouts give their sizes in dp, so a plain LinearLayout lays them out as meant.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
