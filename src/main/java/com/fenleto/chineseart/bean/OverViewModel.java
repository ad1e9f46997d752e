/*
 * Holds a list of RowsEntity records. Each record carries content, title and imageUrl strings,
 * time fields as Strings, user ids and type as ints, and two Object fields, all behind plain
 * getters and setters.
 */
package com.fenleto.chineseart.bean;

import java.util.List;

public class OverViewModel {

    /**
     * Null until setRows is called, and getRows returns the stored reference. Callers must handle
     * null, and any changes they make are shared with the model.
     */
    private List<RowsEntity> rows;

    public void setRows(List<RowsEntity> rows) {
        this.rows = rows;
    }

    public List<RowsEntity> getRows() {
        return rows;
    }

    /**
     * Static nested record with no logic; reference fields start as null and int fields start at
     * 0.
     */
    public static class RowsEntity {
        private String content;
        private int id;
        /**
         * createTime and updateTime are kept as raw Strings; no parsing or format check happens
         * here.
         */
        private String createTime;
        /**
         * sysUpdateUser and sysUser are Object and keep any value set, so they need a type check
         * before a cast.
         */
        private Object sysUpdateUser;
        /**
         * createUser and updateUser are ints here. An unset value reads as 0 rather than null and
         * cannot be told apart from an explicit 0.
         */
        private int createUser;
        private String title;
        private String updateTime;
        private String imageUrl;
        private Object sysUser;
        private int type;
        private int updateUser;

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setSysUpdateUser(Object sysUpdateUser) {
            this.sysUpdateUser = sysUpdateUser;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(String updateTime) {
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

        public void setUpdateUser(int updateUser) {
            this.updateUser = updateUser;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public Object getSysUpdateUser() {
            return sysUpdateUser;
        }

        public int getCreateUser() {
            return createUser;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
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

        public int getUpdateUser() {
            return updateUser;
        }
    }
}
