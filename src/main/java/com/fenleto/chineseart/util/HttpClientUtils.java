/*
 * Sends GET and POST requests through one shared AsyncHttpClient. Each relative path is prefixed
 * with a base URL, taken from the system property chineseart.server or otherwise from a fixed
 * default. Every call checks connectivity first; without a network it only shows a short toast,
 * and the handler receives no callback at all.
 */
package com.fenleto.chineseart.util;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * 网络请求工具类
 */
public class HttpClientUtils {

    private static final String BASE_URL = System.getProperty("chineseart.server", "http://203.0.113.10:8080/chinaArt");

    private static AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

    static {
        // The value is in milliseconds, so requests time out after 50 seconds.
        asyncHttpClient.setTimeout(50000);//设置超时时间
    }

    /**
     * get请求
     */
    public static void get(Context context, String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        if (NetWorkUtil.isNetworkAvailable(context)) {
            asyncHttpClient.get(getAbsoluteUrl(url), params, responseHandler);
        } else {
            EasyToast.showShort(context, "网络不可用");
        }
    }

    /**
     * post请求
     */
    public static void post(Context context, String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        if (NetWorkUtil.isNetworkAvailable(context)) {
            asyncHttpClient.post(getAbsoluteUrl(url), params, responseHandler);
        } else {
            EasyToast.showShort(context, "网络不可用");
        }
    }

    /**
     * 置换url
     */
    private static String getAbsoluteUrl(String relativeUrl) {
        // Plain concatenation with no separator added, so the relative path must begin with "/";
        // for example, "/detail" gives the base URL followed by "/detail".
        return BASE_URL + relativeUrl;
    }

}
