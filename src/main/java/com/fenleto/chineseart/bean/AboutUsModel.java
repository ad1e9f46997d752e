/*
 * Holds a result list of ResultEntity records. Each record is a flat set of fields with one getter
 * and one setter per field and no logic, so a field's value is only ever what was last set.
 */
package com.fenleto.chineseart.bean;

import java.util.List;

public class AboutUsModel {

    /**
     * Null until setResult is called. getResult hands back this same list object, so any change a
     * caller makes to it shows up in the model.
     */
    private List<ResultEntity> result;

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    /**
     * One record of the result list, static so it can be created without an AboutUsModel instance.
     * Unset String and Object fields read as null, and id reads as 0.
     */
    public static class ResultEntity {
        private String content;
        private int id;
        /**
         * Fields typed Object keep any value given to them unchanged; callers must check and cast
         * the type themselves.
         */
        private Object createTime;
        private Object createUser;
        private Object updateTime;
        private String tel;
        private String logoPicUrl;
        private String iosPicUrl;
        private Object updateUser;
        private String andPicUrl;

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

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public void setLogoPicUrl(String logoPicUrl) {
            this.logoPicUrl = logoPicUrl;
        }

        public void setIosPicUrl(String iosPicUrl) {
            this.iosPicUrl = iosPicUrl;
        }

        public void setUpdateUser(Object updateUser) {
            this.updateUser = updateUser;
        }

        public void setAndPicUrl(String andPicUrl) {
            this.andPicUrl = andPicUrl;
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

        public Object getUpdateTime() {
            return updateTime;
        }

        public String getTel() {
            return tel;
        }

        public String getLogoPicUrl() {
            return logoPicUrl;
        }

        public String getIosPicUrl() {
            return iosPicUrl;
        }

        public Object getUpdateUser() {
            return updateUser;
        }

        public String getAndPicUrl() {
            return andPicUrl;
        }
    }
}
