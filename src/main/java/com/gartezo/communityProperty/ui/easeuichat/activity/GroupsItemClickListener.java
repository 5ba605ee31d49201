package com.gartezo.communityProperty.ui.easeuichat.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Item click callback for the group list; its body is native and registered in the static block.
 */
class GroupsItemClickListener implements AdapterView.OnItemClickListener {
    final GroupsActivity activity;

    // registers the native method bodies
    static {
        fixHelper.fixfunchotfix(new int[]{1650, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    GroupsItemClickListener(GroupsActivity groupsActivity) {
        activity = groupsActivity;
    }

    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
