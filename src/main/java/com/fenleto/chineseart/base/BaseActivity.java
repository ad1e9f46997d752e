/*
 * Base screen that, on creation, stores the shared AppManager and the ImageLoader singleton in
 * public fields for subclasses, and acts as a click listener whose empty handler subclasses can
 * override.
 */
package com.fenleto.chineseart.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenleto.chineseart.util.AppManager;

public class BaseActivity extends FragmentActivity implements View.OnClickListener {

    public ImageLoader mImageLoader;
    public AppManager appManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appManager = AppManager.getAppManager();
        mImageLoader = ImageLoader.getInstance();
    }

    @Override
    public void onClick(View v) {

    }
}
