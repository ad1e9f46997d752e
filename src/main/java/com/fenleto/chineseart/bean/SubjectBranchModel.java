/*
 * Wraps a list of rows, each a forum record with name, time, address and sponsor stored as
 * strings, plus an int id and loosely typed create and update fields. Each RowsEntity only stores
 * what its setters receive and returns it through its getters.
 */
package com.fenleto.chineseart.bean;

import java.util.List;

public class SubjectBranchModel {

    /**
     * Null until setRows is called; getRows returns the same list object.
     */
    private List<RowsEntity> rows;

    public void setRows(List<RowsEntity> rows) {
        this.rows = rows;
    }

    public List<RowsEntity> getRows() {
        return rows;
    }

    public static class RowsEntity {

        private int id;
        /**
         * createTime, createUser, updateTime and updateUser are Object, so any value fits and
         * readers must cast after checking its type.
         */
        private Object createTime;
        private Object createUser;
        private Object updateTime;
        private String forumName;
        /**
         * forumTime is a plain string, not a parsed date, so sorting or comparing forums by time
         * needs parsing by the caller.
         */
        private String forumTime;
        private String forumAddress;
        private String sponsor;
        private Object updateUser;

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

        public void setForumName(String forumName) {
            this.forumName = forumName;
        }

        public void setForumTime(String forumTime) {
            this.forumTime = forumTime;
        }

        public void setForumAddress(String forumAddress) {
            this.forumAddress = forumAddress;
        }

        public void setSponsor(String sponsor) {
            this.sponsor = sponsor;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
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

        public String getForumName() {
            return forumName;
        }

        public String getForumTime() {
            return forumTime;
        }

        public String getForumAddress() {
            return forumAddress;
        }

        public String getSponsor() {
            return sponsor;
        }

        public Object getUpdateUser() {
            return updateUser;
        }
    }
}
