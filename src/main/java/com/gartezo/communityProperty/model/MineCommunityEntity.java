/*
 * Serializable flat record of eight fields, five strings and three ints, each with one plain
 * getter and setter and no validation.
 */
package com.gartezo.communityProperty.model;

import java.io.Serializable;

/**
 * Has the same fields as MainManagementEntity.PoisEntity but is a separate type.
 * Because no serialVersionUID is declared, changing the fields breaks reading of older serialized
 * copies.
 */
public class MineCommunityEntity implements Serializable {

    private String username;
    private String title;
    private int cuserId;
    private int poiId;
    private String name;
    private String tel;
    private String lavatar;
    /**
     * Like cuserId and poiId, an int that reads 0 when never set, so 0 cannot be told apart from a
     * missing value.
     */
    private int centerAdminId;

    /**
     * Accessors are not grouped by field, but each one still pairs with exactly one field of the
     * same name; a null lavatar is returned as is.
     */
    public String getLavatar() {
        return lavatar;
    }

    public void setLavatar(String lavatar) {
        this.lavatar = lavatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setPoiId(int poiId) {
        this.poiId = poiId;
    }

    public void setCenterAdminId(int centerAdminId) {
        this.centerAdminId = centerAdminId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCuserId(int cuserId) {
        this.cuserId = cuserId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public int getPoiId() {
        return poiId;
    }

    public int getCenterAdminId() {
        return centerAdminId;
    }

    public String getTitle() {
        return title;
    }

    public int getCuserId() {
        return cuserId;
    }

    public String getUsername() {
        return username;
    }
}
