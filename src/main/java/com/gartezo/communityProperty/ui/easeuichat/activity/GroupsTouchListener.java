/*
 * Attached to GroupsActivity's list view. It uses the activity's inputMethodManager, which is set
 * in onCreate before this listener is attached.
 */
package com.gartezo.communityProperty.ui.easeuichat.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.ali.fixHelper;

/**
 * Touch callback for the group list: hides the soft keyboard; the touch goes on to the list.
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

    public boolean onTouch(View view, MotionEvent event) {
        // Skipped when the window's soft input mode is SOFT_INPUT_STATE_HIDDEN, or when no view
        // has focus, because the window token is taken from the focused view.
        if (activity.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                && activity.getCurrentFocus() != null) {
            activity.inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }
}
