/*
 * Opens the chat for a tapped group. The row position is looked up in GroupsActivity's grouplist.
 * ChatActivity is started as a group chat with the group's id and name plus the signed-in user's
 * info, and a result is expected back.
 */
package com.gartezo.communityProperty.ui.easeuichat.activity;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.gartezo.communityProperty.ui.easeuichat.Constant;
import com.hyphenate.chat.EMGroup;

/**
 * Item click callback for the group list: opens the tapped group's chat.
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

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position must index grouplist directly; refresh keeps this list and the adapter in
        // step.
        EMGroup group = activity.grouplist.get(position);
        Intent intent = new Intent(activity, ChatActivity.class);
        // it is group chat
        intent.putExtra(Constant.EXTRA_CHAT_TYPE, Constant.CHATTYPE_GROUP);
        intent.putExtra(Constant.EXTRA_USER_ID, group.getGroupId());
        intent.putExtra(Constant.EXTRA_NICK, group.getGroupName());
        // ChatActivity reads this as mineinfo to fill in the sender's avatar and nick; the cache
        // was set in BaseActivity.onCreate.
        intent.putExtra("mineinfo", activity.mUserInfoCache.getUseridLavatarNick());
        // Request code 0; GroupsActivity.onActivityResult reloads the list when the chat returns
        // RESULT_OK.
        activity.startActivityForResult(intent, 0);
    }
}
