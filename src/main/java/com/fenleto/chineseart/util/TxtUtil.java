/*
 * Holds fixed Chinese prompt texts for entering a phone number, name, company and verification
 * code, including the message about the daily limit on codes.
 */
package com.fenleto.chineseart.util;

public class TxtUtil {

    public final static String PHONE_CHANGE = "每个手机号每天只能获取5次验证码，请更改手机号";
    public final static String INPUT_PHONE = "请输入您的手机号";
    public final static String INPUT_PHONE_ERROR = "请输入正确的手机号";
    public final static String INPUT_NAME = "请输入姓名";
    public final static String INPUT_COMPANY = "请输入单位名称";
    public final static String INPUT_CODE = "请输入验证码";
}
