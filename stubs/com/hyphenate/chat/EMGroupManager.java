// Stand-in for the chat SDK's group manager: the groups that the signed-in user has joined in the
// in-process chat store (ChatStore).
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

public class EMGroupManager {
    private final EMClient client;

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /**
     * The store keeps everything in memory already; nothing is left to load.
     */
    public void loadAllGroups() {
    }

    /**
     * The joined groups; empty when nobody is signed in.
     */
    public List<EMGroup> getAllGroups() {
        try {
            return getJoinedGroupsFromServer();
        } catch (HyphenateException e) {
            return new ArrayList<EMGroup>();
        }
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        synchronized (client) {
            String username = client.store().signedInUser().username;
            List<EMGroup> joined = new ArrayList<EMGroup>();
            for (EMGroup group : client.store().groups.values()) {
                if (group.getMembers().contains(username)) {
                    joined.add(group);
                }
            }
            return joined;
        }
    }

    public EMGroup getGroup(String groupId) {
        synchronized (client) {
            return client.store().groups.get(groupId);
        }
    }
}
