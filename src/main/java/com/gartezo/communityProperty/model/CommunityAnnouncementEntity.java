/*
 * Holds one headline row with only getters and setters and no checks. Its categoryId uses the same
 * field name as the tab entities' categoryId, and headlineId is the value used to open the
 * headline's page.
 */
package com.gartezo.communityProperty.model;


/**
 * One headline of a category's list; headlineId opens its page in WebViewActivity.
 */
public class CommunityAnnouncementEntity {

    private int headlineId;
    private int categoryId;
    private String title;
    private String summary;
    private long createTime;

    public int getHeadlineId() {
        return headlineId;
    }

    public void setHeadlineId(int headlineId) {
        this.headlineId = headlineId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
