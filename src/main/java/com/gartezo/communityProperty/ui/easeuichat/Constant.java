/*
 * Chat constants that extend EaseConstant, so callers read the library's keys and these app values
 * through one class. There are broadcast action names for contact and group changes, values for
 * account states, a message attribute name, and fixed ids for special list entries such as groups,
 * chat rooms, robots and new friends.
 */
package com.gartezo.communityProperty.ui.easeuichat;

import com.hyphenate.easeui.EaseConstant;

/**
 * constant class, define some const here
 *
 */
public class Constant extends EaseConstant {
    // contact change
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    // group changed
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "conflict";
    public static final String ACCOUNT_FORBIDDEN = "user_forbidden";
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
}
