/*
 * Static regex checks of phone and email strings; String.matches requires the whole string to
 * match, and null input throws.
 */
package com.fenleto.chineseart.util;

/**
 * 字符串格式校验
 */
public class StringRuleUtil {

    /**
     * 11位手机号，1开头，第二位3-9
     */
    public static boolean isRightPhone(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    public static boolean isEmail(String email) {
        return email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }
}
