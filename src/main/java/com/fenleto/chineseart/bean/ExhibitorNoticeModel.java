/*
 * Holds one DataEntity and a success flag, each stored and returned as-is through plain accessors.
 * No method checks that data is present when success is set.
 */
package com.fenleto.chineseart.bean;

public class ExhibitorNoticeModel {

    /**
     * Remains null unless setData is called, so getData needs a null check regardless of the
     * success flag.
     */
    private DataEntity data;
    /**
     * False by default, so an untouched model reports failure from isSuccess.
     */
    private boolean success;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataEntity getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Static nested record. id is 0 and content is null until set. Every other field is Object and
     * keeps whatever value is assigned, so readers test the runtime type before casting it.
     */
    public static class DataEntity {

        private int id;
        private String content;
        private Object summary;
        private Object createTime;
        private Object title;
        private Object createUser;
        private Object updateTime;
        private Object createUserZH;
        private Object updateUserZH;
        private Object updateUser;

        /**
         * Assignments are unchecked, and a later call to the same setter replaces the earlier
         * value.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSummary(Object summary) {
            this.summary = summary;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setCreateUserZH(Object createUserZH) {
            this.createUserZH = createUserZH;
        }

        public void setUpdateUserZH(Object updateUserZH) {
            this.updateUserZH = updateUserZH;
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

        public Object getSummary() {
            return summary;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getTitle() {
            return title;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getCreateUserZH() {
            return createUserZH;
        }

        public Object getUpdateUserZH() {
            return updateUserZH;
        }

        public Object getUpdateUser() {
            return updateUser;
        }
    }
}
