/*
 * Fetches the joined groups from the server on this thread and reports the outcome to
 * GroupsActivity's handler, with 0 for success and 1 for a HyphenateException.
 */
package com.gartezo.communityProperty.ui.easeuichat.activity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

class GroupsJoinedGroupsThread extends Thread {
    final GroupsRefreshListener listener;

    GroupsJoinedGroupsThread(GroupsRefreshListener groupsRefreshListener) {
        listener = groupsRefreshListener;
    }

    public void run() {
        try {
            EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
            // On 0, the handler's refresh reads getAllGroups again to rebuild the list.
            listener.activity.handler.sendEmptyMessage(0);
        } catch (HyphenateException e) {
            e.printStackTrace();
            listener.activity.handler.sendEmptyMessage(1);
        }
    }
}
