/*
 * Holds one news detail as title, picture address and content strings. It has accessors only and
 * no behaviour.
 */
package com.fenleto.chineseart.bean;

/**
 * 新闻详情
 */
public class NewsDetailModel {

    private String title;
    private String pic;
    private String content;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getContent() {
        return content;
    }
}
