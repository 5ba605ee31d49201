// Part of the chat SDK stand-in (the chat service can't be had): the one store inside the app's
// process that plays the chat server. It holds the known users, each user's conversations and
// messages with their read state, contacts and friend requests, the groups, and the signed-in
// user. It starts from the seed file stubs/chat-seed.json (or the file named by the system
// property communityProperty.chatSeed). All access holds the EMClient instance's lock.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ChatStore {
    static final int ERROR_NOT_SIGNED_IN = 201;
    static final int ERROR_USER_NOT_FOUND = 204;
    static final int ERROR_GROUP_NOT_FOUND = 600;
    static final int ERROR_CONTACT_REFUSED = 404;

    static final class User {
        final String username;
        String nick;
        final Set<String> contacts = new LinkedHashSet<String>();
        /** Friend requests received: the sender's name to the reason given. */
        final Map<String, String> invitations = new LinkedHashMap<String, String>();
        final Map<String, EMConversation> conversations = new LinkedHashMap<String, EMConversation>();

        User(String username, String nick) {
            this.username = username;
            this.nick = nick;
        }
    }

    final Map<String, User> users = new LinkedHashMap<String, User>();
    final Map<String, EMGroup> groups = new LinkedHashMap<String, EMGroup>();
    String currentUser;
    private long lastMessageTime;

    static ChatStore fromSeed() {
        ChatStore store = new ChatStore();
        File seed = new File(System.getProperty("communityProperty.chatSeed", "stubs/chat-seed.json"));
        if (!seed.isFile()) {
            return store;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
            JSONArray users = json.optJSONArray("users");
            for (int i = 0; users != null && i < users.length(); i++) {
                JSONObject user = users.getJSONObject(i);
                String username = user.getString("username");
                store.users.put(username, new User(username, user.optString("nick", username)));
            }
            JSONArray contacts = json.optJSONArray("contacts");
            for (int i = 0; contacts != null && i < contacts.length(); i++) {
                JSONArray pair = contacts.getJSONArray(i);
                store.users.get(pair.getString(0)).contacts.add(pair.getString(1));
                store.users.get(pair.getString(1)).contacts.add(pair.getString(0));
            }
            JSONArray groups = json.optJSONArray("groups");
            for (int i = 0; groups != null && i < groups.length(); i++) {
                JSONObject group = groups.getJSONObject(i);
                List<String> members = new ArrayList<String>();
                JSONArray memberArray = group.getJSONArray("members");
                for (int j = 0; j < memberArray.length(); j++) {
                    members.add(memberArray.getString(j));
                }
                String groupId = group.getString("groupId");
                store.groups.put(groupId, new EMGroup(groupId, group.getString("groupName"),
                        group.getString("owner"), members));
            }
            JSONArray messages = json.optJSONArray("messages");
            for (int i = 0; messages != null && i < messages.length(); i++) {
                JSONObject seedMessage = messages.getJSONObject(i);
                EMMessage message = EMMessage.createTxtMessage(seedMessage.getString("from"),
                        seedMessage.getString("to"), seedMessage.getString("text"));
                if (seedMessage.optBoolean("group")) {
                    message.setChatType(EMMessage.ChatType.GroupChat);
                }
                store.send(seedMessage.getString("from"), message);
            }
        } catch (Exception e) {
            throw new IllegalStateException("bad chat seed " + seed, e);
        }
        return store;
    }

    User signedInUser() throws HyphenateException {
        User user = currentUser == null ? null : users.get(currentUser);
        if (user == null) {
            throw new HyphenateException(ERROR_NOT_SIGNED_IN, "not signed in");
        }
        return user;
    }

    static EMConversation conversation(User owner, String conversationId, EMConversation.EMConversationType type) {
        EMConversation conversation = owner.conversations.get(conversationId);
        if (conversation == null) {
            conversation = new EMConversation(conversationId, type);
            owner.conversations.put(conversationId, conversation);
        }
        return conversation;
    }

    /**
     * Sends message from sender: the sender's conversation keeps it, and each receiver (the user,
     * or the group's other members) gets an unread copy in their conversation with the sender (or
     * the group). An unknown receiver or group leaves the message FAIL in the sender's conversation.
     */
    void send(String sender, EMMessage message) throws HyphenateException {
        User from = users.get(sender);
        if (from == null) {
            throw new HyphenateException(ERROR_NOT_SIGNED_IN, "not signed in");
        }
        lastMessageTime = Math.max(lastMessageTime + 1, message.getMsgTime());
        message.setMsgTime(lastMessageTime);
        boolean group = message.getChatType() == EMMessage.ChatType.GroupChat;
        conversation(from, message.getTo(), group ? EMConversation.EMConversationType.GroupChat
                : EMConversation.EMConversationType.Chat).addMessage(message);
        List<String> receivers = new ArrayList<String>();
        if (group) {
            EMGroup emGroup = groups.get(message.getTo());
            if (emGroup == null || !emGroup.getMembers().contains(sender)) {
                message.setStatus(EMMessage.Status.FAIL);
                throw new HyphenateException(ERROR_GROUP_NOT_FOUND, "group not found: " + message.getTo());
            }
            receivers.addAll(emGroup.getMembers());
            receivers.remove(sender);
        } else if (users.containsKey(message.getTo())) {
            receivers.add(message.getTo());
        } else {
            message.setStatus(EMMessage.Status.FAIL);
            throw new HyphenateException(ERROR_USER_NOT_FOUND, "user not found: " + message.getTo());
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        for (String receiver : receivers) {
            User to = users.get(receiver);
            if (to == null) {
                continue;
            }
            if (group) {
                conversation(to, message.getTo(), EMConversation.EMConversationType.GroupChat).addMessage(message.copyForReceiver());
            } else {
                conversation(to, sender, EMConversation.EMConversationType.Chat).addMessage(message.copyForReceiver());
            }
        }
    }
}
