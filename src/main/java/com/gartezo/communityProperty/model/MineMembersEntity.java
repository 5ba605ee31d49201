/*
 * Serializable flat record of ten fields, seven ints and three strings, with one getter and one
 * setter per field and no checks.
 */
package com.gartezo.communityProperty.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so adding or removing a field breaks reading of instances
 * serialized before the change.
 */
public class MineMembersEntity implements Serializable {

    /**
     * sex, device, state and isAuthName are raw ints. No allowed values are defined or enforced
     * here, so callers must agree on their coding elsewhere.
     */
    private int sex;
    private int grantId;
    private String userName;
    private String phone;
    private int device;
    /**
     * Named lavatar, as in MineCommunityEntity, whereas MineOwnerEntity uses avatar, so mapping
     * between them must rename the field.
     */
    private String lavatar;
    private int state;
    private int poiId;
    private int userId;
    private int isAuthName;

    public void setDevice(int device) {
        this.device = device;
    }

    public void setGrantId(int grantId) {
        this.grantId = grantId;
    }

    public void setIsAuthName(int isAuthName) {
        this.isAuthName = isAuthName;
    }

    public void setLavatar(String lavatar) {
        this.lavatar = lavatar;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getDevice() {
        return device;
    }

    public int getGrantId() {
        return grantId;
    }

    public int getIsAuthName() {
        return isAuthName;
    }

    public String getLavatar() {
        return lavatar;
    }

    public String getPhone() {
        return phone;
    }

    public int getPoiId() {
        return poiId;
    }

    public int getSex() {
        return sex;
    }

    public int getState() {
        return state;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
