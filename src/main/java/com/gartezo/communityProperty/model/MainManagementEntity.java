/*
 * Serializable container pairing two lists, pois and lines, whose element types are the nested
 * PoisEntity and LinesEntity beans. Setters store the caller's list reference as is, so later
 * changes to that list show through the getters. A list that was never set reads back as null
 * rather than empty. Each nested bean is a flat record of ints, longs and strings with one getter
 * and one setter per field.
 */
package com.gartezo.communityProperty.model;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes both lists, so the assigned List implementation
 * must itself be serializable. With no serialVersionUID declared, adding or removing fields
 * changes the computed one, and older stored copies fail to load.
 */
public class MainManagementEntity implements Serializable {
    /**
     * May be null or empty; neither case is distinguished or guarded here.
     */
    private List<PoisEntity> pois;
    private List<LinesEntity> lines;


    public void setPois(List<PoisEntity> pois) {
        this.pois = pois;
    }

    public void setLines(List<LinesEntity> lines) {
        this.lines = lines;
    }

    public List<PoisEntity> getPois() {
        return pois;
    }

    public List<LinesEntity> getLines() {
        return lines;
    }

    /**
     * Static nested record for one pois entry. It has the same eight fields as
     * MineCommunityEntity, but the two types are unrelated, so converting means copying field by
     * field.
     */
    public static class PoisEntity implements Serializable {
        private String username;
        private String title;
        /**
         * Unset int fields hold 0, which cannot be told apart from a real 0 value.
         */
        private int cuserId;
        private int poiId;
        private String name;
        private String tel;
        private String lavatar;
        private int centerAdminId;

        public void setUsername(String username) {
            this.username = username;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCuserId(int cuserId) {
            this.cuserId = cuserId;
        }

        public void setPoiId(int poiId) {
            this.poiId = poiId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setLavatar(String lavatar) {
            this.lavatar = lavatar;
        }

        public void setCenterAdminId(int centerAdminId) {
            this.centerAdminId = centerAdminId;
        }

        public String getUsername() {
            return username;
        }

        public String getTitle() {
            return title;
        }

        public int getCuserId() {
            return cuserId;
        }

        public int getPoiId() {
            return poiId;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public String getLavatar() {
            return lavatar;
        }

        public int getCenterAdminId() {
            return centerAdminId;
        }
    }

    /**
     * Static nested record for one lines entry, serialized together with the outer object.
     */
    public static class LinesEntity implements Serializable {
        private int categoryId;
        private String categoryName;
        private String cityName;
        private String content;
        /**
         * Declared long, unlike the int ids, so values beyond the int range of about 2.1 billion
         * fit without overflow.
         */
        private long createTime;
        private int headlineId;
        private int residentialId;
        private String residentialName;
        private String summary;
        /**
         * Independent of PoisEntity's title; the two nested classes share no fields or supertype.
         */
        private String title;
        private long updateTime;


        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setHeadlineId(int headlineId) {
            this.headlineId = headlineId;
        }

        public void setResidentialId(int residentialId) {
            this.residentialId = residentialId;
        }

        public void setResidentialName(String residentialName) {
            this.residentialName = residentialName;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getHeadlineId() {
            return headlineId;
        }

        public int getResidentialId() {
            return residentialId;
        }

        public String getResidentialName() {
            return residentialName;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public long getUpdateTime() {
            return updateTime;
        }
    }
}
