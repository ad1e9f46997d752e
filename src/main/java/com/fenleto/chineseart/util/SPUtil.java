/*
 * Stores and reads simple values in one private SharedPreferences file. The runtime type of the
 * value, or of the default, decides which typed call is used; String, Integer and Boolean are
 * covered.
 */
package com.fenleto.chineseart.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences工具类
 */
public class SPUtil {

    private static final String FILE_NAME = "chineseart";

    public static void putAndApply(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        // Any other type, including null, reaches apply with nothing written.
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        }
        // apply writes in the background, so the call returns before the value is on disk, though
        // later reads see it at once.
        editor.apply();
    }

    /**
     * 按默认值的类型取值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Example: get(context, "userName", "") returns a String, which callers cast. A null or
        // unsupported default is returned unchanged.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        return defaultObject;
    }
}
