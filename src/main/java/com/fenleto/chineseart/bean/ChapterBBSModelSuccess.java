package com.fenleto.chineseart.bean;

/**
 * 分论坛报名结果
 */
public class ChapterBBSModelSuccess {

    private String msg;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
