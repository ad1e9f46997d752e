/*
 * A single test with no assertions: it passes once the splash hands over to MainActivity and the
 * home list has more than one child, and its only results are console lines and an image file.
 */
package com.fenleto.chineseart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenleto.chineseart.activity.MainActivity;
import com.fenleto.chineseart.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in. It follows the launcher intent
 * through the splash screen into MainActivity, prints the home news titles and writes
 * target/home.png. Run by the README's start command, not by the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + TestSupport.server().baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        final Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        final Intent[] next = new Intent[1];
        // The splash screen's next started activity gives the intent MainActivity is built from,
        // extras included.
        TestSupport.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        final RecyclerView list = (RecyclerView) main.findViewById(R.id.recyclerView);
        // More than one child means rows beyond the first have been laid out, so there are titles
        // to print.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 1);
        View window = main.getWindow().getDecorView();
        List<View> titles = new ArrayList<>();
        collectTitles(list, titles);
        for (View title : titles) {
            System.out.println("home news: " + ((TextView) title).getText());
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // EXACTLY specs at the display size give the decor view a full-screen size before it is
        // drawn.
        window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, width, height);
        // With NATIVE graphics mode, the Canvas draws real pixels into this ARGB_8888 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory is missing.
        File file = new File("target/home.png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /**
     * Walks depth first: a view with the title id is collected without looking inside it, and
     * other groups are walked child by child, so titles come in list order.
     */
    private static void collectTitles(View view, List<View> titles) {
        if (view.getId() == R.id.tv_news_title) {
            titles.add(view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTitles(group.getChildAt(i), titles);
            }
        }
    }
}
