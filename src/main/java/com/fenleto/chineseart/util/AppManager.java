/*
 * Keeps a process-wide list of registered activities so that exitApp can finish all of them at
 * once. The single instance is created lazily on the first getAppManager call.
 */
package com.fenleto.chineseart.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity管理类
 */
public class AppManager {

    private static AppManager mAppManager;
    private List<Activity> activityList = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (mAppManager == null) {
            mAppManager = new AppManager();
        }
        return mAppManager;
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    /**
     * 结束所有Activity
     */
    public void exitApp() {
        for (Activity activity : activityList) {
            activity.finish();
        }
        // Clearing drops the references after finishing. Activities are only added, never removed
        // one by one, so the list grows until exit.
        activityList.clear();
    }
}
