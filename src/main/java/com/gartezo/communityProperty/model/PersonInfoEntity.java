package com.gartezo.communityProperty.model;

import java.io.Serializable;

/**
 * The signed-in user's chat profile, put into the chat Intent as "mineinfo": nick is the
 * display name, nickname the chat user id (the user id as text), lavatar the avatar URL.
 */
public class PersonInfoEntity implements Serializable {

    private String nick;
    private String nickname;
    private String lavatar;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getLavatar() {
        return lavatar;
    }

    public void setLavatar(String lavatar) {
        this.lavatar = lavatar;
    }
}
