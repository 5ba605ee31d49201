package com.gartezo.communityProperty.ui.easeuichat.domain;

import com.hyphenate.easeui.domain.EaseUser;

/**
 * A chat robot: a user that answers by itself, kept apart from the contacts.
 */
public class RobotUser extends EaseUser {

    public RobotUser(String username) {
        super(username);
    }
}
