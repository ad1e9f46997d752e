/*
 * Sets up process-wide services when the app starts: it initialises the sharing SDK, then
 * configures the global ImageLoader. initImageLoader builds a disk cache, default display options
 * and a loader configuration, and passes them to init. Application.onCreate runs before any
 * activity is created, so screens that call ImageLoader.getInstance() find the loader already
 * configured.
 */
package com.fenleto.chineseart.base;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import cn.sharesdk.framework.ShareSDK;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.fenleto.chineseart.R;

import java.io.File;
import java.io.IOException;

public class BaseApplication extends Application {
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    public void onCreate() {
        Context context = getApplicationContext();
        super.onCreate();

        //初始化分享
        ShareSDK.initSDK(context);

        // ImageLoader must be initialised before any display call, so this has to stay in
        // onCreate.
        initImageLoader(context);
    }

    public static void initImageLoader(Context context) {

        File cacheDir = StorageUtils.getOwnCacheDirectory(context, "chineseArt/images");
        // A cache given to diskCache() keeps its own limits (the loader ignores diskCacheSize and
        // diskCacheFileCount then), so it gets the same 50 MB and 100 files.
        DiskCache diskCache;
        // LruDiskCache evicts least-recently-used files once the cache passes 50*1024*1024 =
        // 52,428,800 bytes or 100 files. Its constructor can throw IOException; in that case the
        // same directory is used with an UnlimitedDiskCache, which has no size or count limit.
        try {
            diskCache = new LruDiskCache(cacheDir, null, new HashCodeFileNameGenerator(), 50*1024*1024, 100);
        } catch (IOException e) {
            diskCache = new UnlimitedDiskCache(cacheDir);
        }

        // Defaults for any display call that passes no options. ic_default shows while loading,
        // for an empty URI and on failure. Each load waits 2000 ms before it starts, and the view
        // is cleared first. RGB_565 takes 2 bytes per pixel instead of 4, and the image fades in
        // over 100 ms.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_default)
                .showImageForEmptyUri(R.mipmap.ic_default)
                .showImageOnFail(R.mipmap.ic_default)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .delayBeforeLoading(2000)
                .resetViewBeforeLoading(true)
                .displayer(new FadeInBitmapDisplayer(100))
                .build();

        // Three worker threads take tasks in FIFO order. Bitmaps decoded for memory are held to at
        // most 480x800, and WeakMemoryCache lets the garbage collector reclaim them.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .memoryCacheExtraOptions(480, 800)
                .diskCacheExtraOptions(720, 1080, null)
                .threadPoolSize(3)
                .threadPriority(3)
                .tasksProcessingOrder(QueueProcessingType.FIFO)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSize(2*1024*1024)
                .memoryCacheSizePercentage(13)
                .diskCache(diskCache)
                .diskCacheSize(50*1024*1024)
                .diskCacheFileCount(100)
                .diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
                .imageDownloader(new BaseImageDownloader(context))
                .imageDecoder(new BaseImageDecoder(true))
                .writeDebugLogs()
                .defaultDisplayImageOptions(options)
                .build();

        ImageLoader.getInstance().init(config);
    }
}
