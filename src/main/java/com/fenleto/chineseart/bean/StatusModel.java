/*
 * Holds a generic request result, an int code and a message; ContentActivity toasts msg after a
 * profile update.
 */
package com.fenleto.chineseart.bean;

/**
 * 请求结果，code为1表示成功
 */
public class StatusModel {

    private int code;
    private String msg;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
