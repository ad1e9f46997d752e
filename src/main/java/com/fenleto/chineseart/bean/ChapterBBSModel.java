/*
 * Flat record of five values, an int id and four strings, each with a getter and setter and no
 * logic; the strings stay null and id stays 0 until set.
 */
package com.fenleto.chineseart.bean;

public class ChapterBBSModel {

    private int id;
    private String forumAddress;
    private String sponsor;
    /**
     * forumTime is kept as a raw String; nothing here parses it or checks its format.
     */
    private String forumTime;
    private String forumName;

    public void setId(int id) {
        this.id = id;
    }

    public void setForumAddress(String forumAddress) {
        this.forumAddress = forumAddress;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public void setForumTime(String forumTime) {
        this.forumTime = forumTime;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public int getId() {
        return id;
    }

    public String getForumAddress() {
        return forumAddress;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getForumTime() {
        return forumTime;
    }

    public String getForumName() {
        return forumName;
    }
}
