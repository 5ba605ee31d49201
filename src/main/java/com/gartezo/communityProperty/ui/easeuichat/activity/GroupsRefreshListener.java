package com.gartezo.communityProperty.ui.easeuichat.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.support.v4.widget.SwipeRefreshLayout;

import com.ali.fixHelper;

/**
 * Swipe-to-refresh callback for GroupsActivity: fetches the joined groups again off the UI thread.
 */
class GroupsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final GroupsActivity activity;

    // registers the native method bodies
    static {
        fixHelper.fixfunchotfix(new int[]{1581, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    GroupsRefreshListener(GroupsActivity groupsActivity) {
        activity = groupsActivity;
    }

    public void onRefresh() {
        new GroupsJoinedGroupsThread(this).start();
    }
}
