package com.fenleto.chineseart.util;

/**
 * 对String进行操作的类
 */
public class StringUtils {

    /**
     * 依次将</p>、<br/>、<p>、&nbsp;替换为arg1、arg2、arg3、arg4
     */
    public static String formatContent(String content, String arg1, String arg2,
                                       String arg3, String arg4) {

        // Replacements run in sequence on each result, so an argument containing a later tag would
        // be replaced too.
        return content.replace("</p>", arg1)
                .replace("<br/>", arg2)
                .replace("<p>", arg3)
                .replace("&nbsp;", arg4);
    }

    /**
     * 格式化图片Url
     */
    public static String formatUrl(String url, String arg1, String arg2) {
        return url.replace("<p>", arg1).replace("</p>", arg2);
    }

    /**
     * 按分号分割字符串，null或空串返回null
     */
    public static String[] splitContent(String str) {
        String[] strs = null;
        if (str != null && !str.equals("")) {
            // split takes a regex and drops trailing empty parts: "a;b;" gives ["a","b"].
            strs = str.split(";");
        }
        return strs;
    }

    public static String[] splitContent(String str, String sign) {
        String[] strs = null;
        if (str != null && !str.equals("")) {
            // sign is a regex, so characters such as "." or "|" must be escaped.
            strs = str.split(sign);
        }
        return strs;
    }

}
