/*
 * Converts article HTML markup into display text and splits delimited strings into arrays.
 */
package com.fenleto.chineseart.util;

/**
 * 对String进行操作的类
 */
public class StringUtils {

    /**
     * 依次将</p>、<br/>、<p>、&nbsp;替换为paragraphEnd、lineBreak、paragraphStart、space
     */
    public static String formatContent(String content, String paragraphEnd, String lineBreak,
                                       String paragraphStart, String space) {

        // A null content throws a NullPointerException.
        return content.replace("</p>", paragraphEnd)
                .replace("<br/>", lineBreak)
                .replace("<p>", paragraphStart)
                .replace("&nbsp;", space);
    }

    /**
     * 格式化图片Url
     */
    public static String formatUrl(String url, String paragraphStart, String paragraphEnd) {
        return url.replace("<p>", paragraphStart).replace("</p>", paragraphEnd);
    }

    /**
     * 按分号分割字符串，null或空串返回null
     */
    public static String[] splitContent(String str) {
        String[] strs = null;
        if (str != null && !str.equals("")) {
            // The argument is a regular expression, and trailing empty pieces are dropped, so
            // "a.jpg;b.jpg;" yields two elements.
            strs = str.split(";");
        }
        return strs;
    }

    /**
     * Here sign is a regular expression, so a separator such as "|" or "." must be escaped to
     * split literally.
     */
    public static String[] splitContent(String str, String sign) {
        String[] strs = null;
        if (str != null && !str.equals("")) {
            strs = str.split(sign);
        }
        return strs;
    }

}
