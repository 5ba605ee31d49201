/*
 * Holds a client-API user with only userId, username, name and lavatar. That is fewer fields than
 * PrptyCuser or PadmnCuser: there is no phone, poiId or isAuthName, and the class is not
 * Serializable.
 */
package com.gartezo.communityProperty.model;


/**
 * A client-API user, as the avatar upload answers it; lavatar is the new avatar URL.
 */
public class Cuser {

    private int userId;
    private String username;
    private String name;
    private String lavatar;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLavatar() {
        return lavatar;
    }

    public void setLavatar(String lavatar) {
        this.lavatar = lavatar;
    }
}
