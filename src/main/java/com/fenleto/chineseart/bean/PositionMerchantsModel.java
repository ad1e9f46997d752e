/*
 * Holds a list of row records, each a plain record of merchant contact and timing fields such as
 * phone, contacts, fax, two address fields, image URL, content and create and update stamps. The
 * outer class only wraps the rows list. Each RowsEntity stores values through its setters and
 * hands them back unchanged through its getters, with no checks or conversion.
 */
package com.fenleto.chineseart.bean;

import java.util.List;

public class PositionMerchantsModel {

    /**
     * Stays null until setRows is called; getRows returns this same list reference, so a caller
     * that changes the returned list changes the model's rows too.
     */
    private List<RowsEntity> rows;

    public void setRows(List<RowsEntity> rows) {
        this.rows = rows;
    }

    public List<RowsEntity> getRows() {
        return rows;
    }

    public static class RowsEntity {

        /**
         * Times are kept as plain strings with no parsing or format check, so any ordering or date
         * math is left to the caller.
         */
        private String createTime;
        /**
         * Typed as Object, so any value can be stored here and a reader must check or cast it
         * before use; sysUser below is the same.
         */
        private Object sysUpdateUser;
        private String phone;
        private String imageUrl;
        private String updateTime;
        private Object sysUser;

        /**
         * Separate from the address field declared further down; the two are set and read
         * independently.
         */
        private String merchantsAddress;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setSysUpdateUser(Object sysUpdateUser) {
            this.sysUpdateUser = sysUpdateUser;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setSysUser(Object sysUser) {
            this.sysUser = sysUser;
        }

        public void setMerchantsAddress(String merchantsAddress) {
            this.merchantsAddress = merchantsAddress;
        }

        /**
         * Writes a field declared below the setters; Java lets a field be used anywhere in its
         * class, so declaration order does not matter.
         */
        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setFaxes(String faxes) {
            this.faxes = faxes;
        }

        public void setMerchantsTime(String merchantsTime) {
            this.merchantsTime = merchantsTime;
        }

        public void setUpdateUser(int updateUser) {
            this.updateUser = updateUser;
        }

        /**
         * These fields hold null or 0 until set.
         */
        private String contacts;
        /**
         * Because id is an int, a record whose id was never set reads 0, which a caller cannot
         * tell apart from a real id of 0.
         */
        private int id;
        private String content;
        private int createUser;
        private String address;
        private String faxes;
        private String merchantsTime;
        private int updateUser;

        public String getCreateTime() {
            return createTime;
        }

        public Object getSysUpdateUser() {
            return sysUpdateUser;
        }

        public String getPhone() {
            return phone;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Object getSysUser() {
            return sysUser;
        }

        public String getMerchantsAddress() {
            return merchantsAddress;
        }

        public String getContacts() {
            return contacts;
        }

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public int getCreateUser() {
            return createUser;
        }

        public String getAddress() {
            return address;
        }

        public String getFaxes() {
            return faxes;
        }

        public String getMerchantsTime() {
            return merchantsTime;
        }

        public int getUpdateUser() {
            return updateUser;
        }
    }
}
