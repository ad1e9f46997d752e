/*
 * Thin wrappers over android.util.Log: v takes a caller-given tag, while e always logs under the
 * fixed TAG.
 */
package com.fenleto.chineseart.util;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {

    private static final String TAG = "chineseart";

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
