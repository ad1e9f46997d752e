/*
 * Shows a short toast with the given text; it is the one helper behind the load and status
 * messages.
 */
package com.fenleto.chineseart.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast工具类
 */
public class EasyToast {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
