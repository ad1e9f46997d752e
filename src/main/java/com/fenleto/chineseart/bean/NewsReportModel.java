/*
 * Holds a list of RowsEntity records, each with title, newsTitle, newsPeople, image and content
 * strings and an int id. type and the audit fields are Object, and every member is a plain
 * accessor.
 */
package com.fenleto.chineseart.bean;

import java.util.List;

public class NewsReportModel {

    /**
     * Null until setRows runs, and the getter returns the same instance rather than a copy.
     * Callers see null before the first set and share any changes after it.
     */
    private List<RowsEntity> rows;

    public void setRows(List<RowsEntity> rows) {
        this.rows = rows;
    }

    public List<RowsEntity> getRows() {
        return rows;
    }

    /**
     * Static nested record; string fields begin as null and id begins at 0.
     */
    public static class RowsEntity {
        private int id;
        private String content;
        private Object createTime;
        private Object createUser;
        private String title;
        private Object updateTime;
        /**
         * image is stored as given, with no check that it is non-empty or well formed.
         */
        private String image;
        private String newsPeople;
        /**
         * Unlike the int type in other records here, this type is Object. It holds whatever value
         * is set, so readers must check its runtime type rather than compare ints.
         */
        private Object type;
        private String newsTitle;
        private Object updateUser;

        public void setId(int id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setNewsPeople(String newsPeople) {
            this.newsPeople = newsPeople;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public String getTitle() {
            return title;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public String getImage() {
            return image;
        }

        public String getNewsPeople() {
            return newsPeople;
        }

        public Object getType() {
            return type;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public Object getUpdateUser() {
            return updateUser;
        }
    }
}
