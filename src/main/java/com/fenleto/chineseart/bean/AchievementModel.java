/*
 * Holds a list of RowsEntity records, each a flat bundle of content, title, imageUrl, type and
 * audit fields reached through plain getters and setters. No method validates, copies or derives
 * anything.
 */
package com.fenleto.chineseart.bean;

import java.util.List;

public class AchievementModel {

    /**
     * Null until setRows runs, and getRows returns this same reference. An empty list and a
     * never-set list therefore differ (size 0 versus null), and callers must handle both.
     */
    private List<RowsEntity> rows;

    public void setRows(List<RowsEntity> rows) {
        this.rows = rows;
    }

    public List<RowsEntity> getRows() {
        return rows;
    }

    /**
     * Static nested record that can be created without an outer model. Before any setter runs,
     * reference fields are null and id and type are 0.
     */
    public static class RowsEntity {
        private String content;
        private int id;
        /**
         * The Object-typed fields store whatever value is set, so a reader has to test its runtime
         * type before casting.
         */
        private Object createTime;
        private Object sysUpdateUser;
        private String title;
        private Object createUser;
        private Object updateTime;
        private String imageUrl;
        private Object sysUser;
        /**
         * Stored as a raw int with no range check; any int is kept, including a negative one.
         */
        private int type;
        private Object updateUser;

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setSysUpdateUser(Object sysUpdateUser) {
            this.sysUpdateUser = sysUpdateUser;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSysUser(Object sysUser) {
            this.sysUser = sysUser;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getSysUpdateUser() {
            return sysUpdateUser;
        }

        public String getTitle() {
            return title;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public Object getSysUser() {
            return sysUser;
        }

        public int getType() {
            return type;
        }

        public Object getUpdateUser() {
            return updateUser;
        }
    }
}
