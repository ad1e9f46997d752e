/*
 * Holds a sub-forum sign-up result as an int code and a message string, exposed through plain
 * getters and setters that a JSON mapper can fill.
 */
package com.fenleto.chineseart.bean;

/**
 * 分论坛报名结果
 */
public class ChapterBBSModelSuccess {

    private int code;
    private String msg;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
