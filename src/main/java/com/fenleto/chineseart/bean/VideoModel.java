/*
 * Wraps a list of rows, each a video record holding title, content, a video URL, a picture string
 * and an int type, plus an int id and loosely typed create and update fields. The outer class
 * holds only the rows list, and each RowsEntity stores and returns its values unchanged.
 */
package com.fenleto.chineseart.bean;

import java.util.List;

public class VideoModel {

    /**
     * Null until setRows is called; getRows returns the stored reference, not a copy.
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
        /**
         * The time and user fields here are Object, so a caller must check the runtime type before
         * casting.
         */
        private Object createTime;
        private String title;
        private Object createUser;
        private Object updateTime;
        /**
         * videoUrl and pic are stored as given, with no check that they are well formed; an unset
         * one reads null.
         */
        private String videoUrl;
        private String pic;
        /**
         * An int, so it reads 0 when never set.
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

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setPic(String pic) {
            this.pic = pic;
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

        public String getTitle() {
            return title;
        }

        public Object getCreateUser() {
            return createUser;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getPic() {
            return pic;
        }

        public int getType() {
            return type;
        }

        public Object getUpdateUser() {
            return updateUser;
        }
    }
}
