/*
 * Holds one DataEntity record, with a text body, an int id and loosely typed summary, title, time
 * and user fields, together with a boolean flag. Callers set both parts and read them back
 * unchanged. The class does no checks, so data may be null even when the flag is true.
 */
package com.fenleto.chineseart.bean;

/**
 * A single-record reply: one DataEntity plus a success flag.
 */
public class SponsorNoticeModel {

    /**
     * Null until setData runs; getData returns it as stored, so callers must null-check it before
     * reading its fields.
     */
    private DataEntity data;
    /**
     * Defaults to false, so a model whose flag was never set reads as unsuccessful.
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

    public static class DataEntity {

        private String content;
        private int id;
        /**
         * Every field except content and id is Object, title included, so a reader must check the
         * runtime type before casting; showing the title as text, for example, needs a cast or a
         * toString call.
         */
        private Object summary;
        private Object createTime;
        private Object title;
        private Object createUser;
        private Object updateTime;
        private Object createUserZH;
        /**
         * createUserZH and updateUserZH are kept apart from createUser and updateUser; setting one
         * never changes the other.
         */
        private Object updateUserZH;
        private Object updateUser;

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
