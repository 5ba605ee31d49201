// Stand-in for the chat UI kit's constants: the extras that a chat screen (EaseChatFragment) reads
// and the message attribute names.
package com.hyphenate.easeui;

public class EaseConstant {
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";

    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;

    /** The chat partner's user name, or the group id. */
    public static final String EXTRA_USER_ID = "userId";
    /** CHATTYPE_SINGLE (the default) or CHATTYPE_GROUP. */
    public static final String EXTRA_CHAT_TYPE = "chatType";
    /** The title of the chat: the partner's nick. */
    public static final String EXTRA_NICK = "nick";
    /** The signed-in user's id, nick and avatar, as the rows show them. */
    public static final String EXTRA_MINE_USERID = "mineuserid";
    public static final String EXTRA_MINE_NICK = "minenick";
    public static final String EXTRA_MINE_AVATAR = "minelavatar";
    /** A message to send again in this chat when it opens. */
    public static final String EXTRA_FORWARD_MSG_ID = "forward_msg_id";
}
