/*
 * Carries a user's profile between the personal info screen and the update request. Name, company,
 * phone, email and address are strings; sex is an int.
 */
package com.fenleto.chineseart.bean;

/**
 * 个人信息，sex为0男1女
 */
public class PersonalInfoModel {

    private String name;
    /**
     * A primitive int, so a model on which setSex was never called reports 0.
     */
    private int sex;
    private String company;
    /**
     * ContentActivity's update request takes the phone number from preferences, not from this
     * field.
     */
    private String phone;
    private String email;
    private String address;

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getCompany() {
        return company;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }
}
