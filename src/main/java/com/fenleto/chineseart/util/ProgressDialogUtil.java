/*
 * Holds one shared ProgressDialog and dismisses it only when it is set and showing, so repeated
 * calls do nothing.
 */
package com.fenleto.chineseart.util;

import android.app.ProgressDialog;

/**
 * 进度框工具类
 */
public class ProgressDialogUtil {

    private static ProgressDialog progressDialog;

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
