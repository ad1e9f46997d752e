/*
 * Wraps a list of rows, each a titled content record with an image URL, a numeric type, int
 * creator and updater fields and times kept as strings. The outer class only holds the rows list.
 * Each RowsEntity is a setter-and-getter record that stores exactly what it is given.
 */
package com.fenleto.chineseart.bean;

import java.util.List;

public class QuintessenceTitleModel {

    /**
     * Null until setRows is called; getRows hands back the stored reference itself.
     */
    private List<RowsEntity> rows;

    public void setRows(List<RowsEntity> rows) {
        this.rows = rows;
    }

    public List<RowsEntity> getRows() {
        return rows;
    }

    public static class RowsEntity {

        private String content;
        private int id;
        private String createTime;
        /**
         * sysUpdateUser and sysUser are Object, so any value fits and callers must cast; the int
         * fields createUser and updateUser beside them read 0 when unset.
         */
        private Object sysUpdateUser;
        private String title;
        private int createUser;
        private String updateTime;
        private String imageUrl;
        private Object sysUser;
        private int updateUser;

        /**
         * An int, so an unset type reads 0; code that branches on type cannot tell an unset value
         * from a real 0.
         */
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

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

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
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

        public String getTitle() {
            return title;
        }

        public int getCreateUser() {
            return createUser;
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

        public int getUpdateUser() {
            return updateUser;
        }
    }
}
