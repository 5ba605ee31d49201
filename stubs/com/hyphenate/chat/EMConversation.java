// Stand-in for the chat SDK's conversation: one user's messages with one partner or group,
// kept in the in-process chat store (ChatStore).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType {Chat, GroupChat}

    private final String conversationId;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<EMMessage>();

    EMConversation(String conversationId, EMConversationType type) {
        this.conversationId = conversationId;
        this.type = type;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat;
    }

    /**
     * Every stored message comes back here, whereas the SDK's getAllMessages gives only the
     * messages already loaded into memory.
     */
    public List<EMMessage> getAllMessages() {
        synchronized (EMClient.getInstance()) {
            return new ArrayList<EMMessage>(messages);
        }
    }

    public EMMessage getLastMessage() {
        synchronized (EMClient.getInstance()) {
            return messages.isEmpty() ? null : messages.get(messages.size() - 1);
        }
    }

    public EMMessage getMessage(String msgId, boolean markAsRead) {
        synchronized (EMClient.getInstance()) {
            for (EMMessage message : messages) {
                if (message.getMsgId().equals(msgId)) {
                    if (markAsRead) {
                        message.setUnread(false);
                    }
                    return message;
                }
            }
            return null;
        }
    }

    public int getUnreadMsgCount() {
        synchronized (EMClient.getInstance()) {
            int count = 0;
            for (EMMessage message : messages) {
                if (message.isUnread()) {
                    count++;
                }
            }
            return count;
        }
    }

    public void markAllMessagesAsRead() {
        synchronized (EMClient.getInstance()) {
            for (EMMessage message : messages) {
                message.setUnread(false);
            }
        }
    }

    void addMessage(EMMessage message) {
        messages.add(message);
    }
}
