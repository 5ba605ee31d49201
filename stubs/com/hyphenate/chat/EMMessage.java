// Stand-in for the chat SDK's message: a text with its sender, receiver, time, read state and
// attributes. Sending goes through EMChatManager into the in-process chat store (ChatStore).
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {

    public enum ChatType {Chat, GroupChat}

    public enum Direct {SEND, RECEIVE}

    public enum Type {TXT}

    public enum Status {CREATE, INPROGRESS, SUCCESS, FAIL}

    private String msgId = UUID.randomUUID().toString();
    private String from;
    private String to;
    private EMMessageBody body;
    private long msgTime = System.currentTimeMillis();
    private ChatType chatType = ChatType.Chat;
    private Direct direct = Direct.SEND;
    private Status status = Status.CREATE;
    private boolean unread;
    private final Map<String, Object> attributes = new HashMap<String, Object>();

    /**
     * A text message from the signed-in user to username (a user, or a group once setChatType(GroupChat)).
     */
    public static EMMessage createTxtSendMessage(String content, String username) {
        return createTxtMessage(EMClient.getInstance().getCurrentUser(), username, content);
    }

    static EMMessage createTxtMessage(String from, String to, String content) {
        EMMessage message = new EMMessage();
        message.from = from;
        message.to = to;
        message.body = new EMTextMessageBody(content);
        return message;
    }

    /**
     * The receiver's copy: same id, text, time and attributes, unread until opened.
     */
    EMMessage copyForReceiver() {
        EMMessage copy = new EMMessage();
        copy.msgId = msgId;
        copy.from = from;
        copy.to = to;
        copy.body = body;
        copy.msgTime = msgTime;
        copy.chatType = chatType;
        copy.direct = Direct.RECEIVE;
        copy.status = Status.SUCCESS;
        copy.unread = true;
        copy.attributes.putAll(attributes);
        return copy;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public EMMessageBody getBody() {
        return body;
    }

    /**
     * This stub always answers TXT, whereas the SDK gives each message's own type, such as image,
     * voice or file.
     */
    public Type getType() {
        return Type.TXT;
    }

    public long getMsgTime() {
        return msgTime;
    }

    void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    void setStatus(Status status) {
        this.status = status;
    }

    public boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    public void setAttribute(String name, boolean value) {
        attributes.put(name, value);
    }

    public String getStringAttribute(String name, String defaultValue) {
        Object value = attributes.get(name);
        return value instanceof String ? (String) value : defaultValue;
    }

    public boolean getBooleanAttribute(String name, boolean defaultValue) {
        Object value = attributes.get(name);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
