// Stand-in for the chat SDK's chat manager: the signed-in user's conversations in the in-process
// chat store (ChatStore), and sending.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.Hashtable;
import java.util.Map;

public class EMChatManager {
    private final EMClient client;

    EMChatManager(EMClient client) {
        this.client = client;
    }

    /**
     * The store keeps everything in memory already; nothing is left to load.
     */
    public void loadAllConversations() {
    }

    /**
     * The signed-in user's conversations by id (partner name or group id); empty when nobody is signed in.
     */
    public Map<String, EMConversation> getAllConversations() {
        synchronized (client) {
            ChatStore.User user = client.store().users.get(client.store().currentUser);
            return user == null ? new Hashtable<String, EMConversation>()
                    : new Hashtable<String, EMConversation>(user.conversations);
        }
    }

    public EMConversation getConversation(String username) {
        return getAllConversations().get(username);
    }

    /**
     * The conversation with id, made when it is new and createIfNotExists is set; null when nobody is signed in.
     */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (client) {
            ChatStore.User user = client.store().users.get(client.store().currentUser);
            if (user == null || (!createIfNotExists && !user.conversations.containsKey(id))) {
                return null;
            }
            return ChatStore.conversation(user, id, type);
        }
    }

    /**
     * The message with msgId in any of the signed-in user's conversations, or null.
     */
    public EMMessage getMessage(String msgId) {
        for (EMConversation conversation : getAllConversations().values()) {
            EMMessage message = conversation.getMessage(msgId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /**
     * Sends message as the signed-in user. Afterwards status() tells SUCCESS, or FAIL when nobody
     * is signed in or the receiver is unknown.
     */
    public void sendMessage(EMMessage message) {
        synchronized (client) {
            try {
                client.store().send(client.store().currentUser, message);
            } catch (HyphenateException e) {
                message.setStatus(EMMessage.Status.FAIL);
            }
        }
    }
}
