// Stand-in for the chat SDK's push manager: the nickname under which the signed-in user's
// messages are announced, kept in the in-process chat store (ChatStore).
package com.hyphenate.chat;

public class EMPushManager {
    private final EMClient client;

    EMPushManager(EMClient client) {
        this.client = client;
    }

    public boolean updatePushNickname(String nickname) {
        synchronized (client) {
            ChatStore.User user = client.store().users.get(client.store().currentUser);
            if (user == null) {
                return false;
            }
            user.nick = nickname;
            return true;
        }
    }

    /**
     * The nickname a user goes by in the store, or null for an unknown user.
     */
    public String getNickname(String username) {
        synchronized (client) {
            ChatStore.User user = client.store().users.get(username);
            return user == null ? null : user.nick;
        }
    }
}
