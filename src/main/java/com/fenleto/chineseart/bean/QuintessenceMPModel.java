/*
 * Wraps a list of rows, each a title-and-image record with an int id and loosely typed time, user
 * and type fields. Values go in through setters and come back unchanged through getters, and
 * nothing is validated or converted.
 */
package com.fenleto.chineseart.bean;

import java.util.List;

public class QuintessenceMPModel {

    /**
     * Null until setRows runs; getRows returns this same list, not a copy.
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
         * createTime, createUser, updateTime, type and updateUser are all Object, so a reader must
         * check the runtime type before casting; unlike QuintessenceTitleModel and VideoModel,
         * type here is not an int.
         */
        private Object createTime;
        private Object createUser;
        private String title;
        private Object updateTime;
        private String image;
        private Object type;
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

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setType(Object type) {
            this.type = type;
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

        public String getTitle() {
            return title;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public String getImage() {
            return image;
        }

        public Object getType() {
            return type;
        }

        public Object getUpdateUser() {
            return updateUser;
        }
    }
}
