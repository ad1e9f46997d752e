/*
 * Holds the verification-code response. code is a String, not an int, so it is compared as text,
 * such as "1"; valIdateCode carries the returned code.
 */
package com.fenleto.chineseart.bean;

/**
 * 验证码结果，code为"1"已发送，"0"当天次数已用完，"-2"失败
 */
public class VerifyCodeModel {

    private String code;
    private String msg;
    private String valIdateCode;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setValIdateCode(String valIdateCode) {
        this.valIdateCode = valIdateCode;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getValIdateCode() {
        return valIdateCode;
    }
}
