package com.gartezo.communityProperty.model;


/**
 * One headline category; each becomes a tab of the announcement screen.
 */
public class CommunityAnnnouncemnetHeadTitleEntity {

    private int categoryId;
    private String categoryName;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
