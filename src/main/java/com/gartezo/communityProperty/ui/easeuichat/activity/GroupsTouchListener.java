package com.gartezo.communityProperty.ui.easeuichat.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

/**
 * Touch callback for GroupsActivity; its body is native and registered in the static block.
 */
class GroupsTouchListener implements View.OnTouchListener {
    final GroupsActivity activity;

    // registers the native method bodies
    static {
        fixHelper.fixfunchotfix(new int[]{1637, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    GroupsTouchListener(GroupsActivity groupsActivity) {
        activity = groupsActivity;
    }

    public native boolean onTouch(View view, MotionEvent motionevent);
}
