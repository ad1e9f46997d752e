/*
 * Holds a list of RowsEntity records. Each record has typed content, title, videoUrl, pic, id and
 * type fields plus Object-typed audit fields, all reached only through getters and setters with no
 * logic.
 */
package com.fenleto.chineseart.bean;

import java.util.List;

public class NewsModel {

    /**
     * Stays null until setRows is called, and getRows returns this exact list. A null check is
     * needed, and any edits a caller makes land in the model.
     */
    private List<RowsEntity> rows;

    public void setRows(List<RowsEntity> rows) {
        this.rows = rows;
    }

    public List<RowsEntity> getRows() {
        return rows;
    }

    /**
     * Static nested record; reference fields start as null, and id and type start at 0.
     */
    public static class RowsEntity {
        private String content;
        private int id;
        private Object createTime;
        private Object createUser;
        private String title;
        private Object updateTime;
        /**
         * videoUrl and pic are independent strings. Nothing here requires either one to be set, so
         * a record may carry both, one or neither.
         */
        private String videoUrl;
        private String pic;
        /**
         * type keeps any int without a check, and the class defines no named values for it.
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

        public void setCreateUser(Object createUser) {
            this.createUser = createUser;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public Object getCreateUser() {
            return createUser;
        }

        public String getTitle() {
            return title;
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
