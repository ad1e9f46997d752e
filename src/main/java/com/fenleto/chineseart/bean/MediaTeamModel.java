/*
 * Holds a list of RowsEntity records, each carrying an id, a mediaName and four Object-typed audit
 * fields behind plain accessors.
 */
package com.fenleto.chineseart.bean;

import java.util.List;

public class MediaTeamModel {

    /**
     * Null until setRows is called. getRows returns the stored reference itself rather than a
     * copy, so edits by a caller change this model.
     */
    private List<RowsEntity> rows;

    public void setRows(List<RowsEntity> rows) {
        this.rows = rows;
    }

    public List<RowsEntity> getRows() {
        return rows;
    }

    /**
     * Static nested record in which mediaName defaults to null and id to 0. The four Object fields
     * keep whatever was set, so readers must check the type before casting.
     */
    public static class RowsEntity {
        private int id;
        private String mediaName;
        private Object createTime;
        private Object createUser;
        private Object updateTime;
        private Object updateUser;

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        public String getMediaName() {
            return mediaName;
        }

        public int getId() {
            return id;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateUser() {
            return updateUser;
        }
    }
}
