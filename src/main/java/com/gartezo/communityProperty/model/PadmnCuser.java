/*
 * Holds the admin's ids, names, phone, avatar URL, real-name flag and poiId, with only getters and
 * setters. Its fields match PrptyCuser one for one, but the two classes are unrelated types. Code
 * that handles either must deal with each class separately, and a field added to one is not
 * present in the other.
 */
package com.gartezo.communityProperty.model;

import java.io.Serializable;

/**
 * Signed-in admin (role "padmn"). Same fields as PrptyCuser, kept as its own type because the
 * cache stores and reads each role under its own class.
 */
public class PadmnCuser implements Serializable {

    private int userId;
    private String username;
    private String name;
    private String phone;
    private String lavatar;
    /**
     * An int flag rather than a boolean; PrptyCuser's comment gives 1 as the passed value.
     */
    private int isAuthName;
    private int poiId;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLavatar() {
        return lavatar;
    }

    public void setLavatar(String lavatar) {
        this.lavatar = lavatar;
    }

    public int getIsAuthName() {
        return isAuthName;
    }

    public void setIsAuthName(int isAuthName) {
        this.isAuthName = isAuthName;
    }

    public int getPoiId() {
        return poiId;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }
}
