/*
 * Serializable flat record of ten fields (six ints, three strings and one long), with one getter
 * and one setter per field and nothing derived.
 */
package com.gartezo.communityProperty.model;

import java.io.Serializable;

/**
 * Shares eight fields with MineMembersEntity but has avatar instead of lavatar and registerTime
 * instead of device. The classes are unrelated, so converting means copying by hand.
 */
public class MineOwnerEntity implements Serializable {

    private int sex;
    private String avatar;
    private int grantId;
    private String userName;
    private String phone;
    private int userId;
    private int isAuthName;
    private int poiId;
    /**
     * The only long field, so it holds values beyond the int range; it reads 0 when never set.
     */
    private long registerTime;
    /**
     * Raw int like sex and isAuthName; no permitted values are enforced here.
     */
    private int state;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGrantId(int grantId) {
        this.grantId = grantId;
    }

    public void setIsAuthName(int isAuthName) {
        this.isAuthName = isAuthName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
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

    public String getAvatar() {
        return avatar;
    }

    public int getGrantId() {
        return grantId;
    }

    public int getIsAuthName() {
        return isAuthName;
    }

    public String getPhone() {
        return phone;
    }

    public int getPoiId() {
        return poiId;
    }

    public long getRegisterTime() {
        return registerTime;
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
