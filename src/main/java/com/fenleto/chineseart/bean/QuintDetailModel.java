/*
 * Holds one detail entry of the association's highlights: title, image URL and content strings
 * reached through plain accessors, with no logic of its own.
 */
package com.fenleto.chineseart.bean;

/**
 * 本会精粹详情
 */
public class QuintDetailModel {

    private String title;
    private String imageUrl;
    private String content;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContent() {
        return content;
    }
}
