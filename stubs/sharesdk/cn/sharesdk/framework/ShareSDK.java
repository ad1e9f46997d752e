package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for the sharing SDK, which no registry serves: it only takes the one call the app
 * makes at start and shares nothing.
 */
public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
