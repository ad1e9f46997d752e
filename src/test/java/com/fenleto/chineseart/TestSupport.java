package com.fenleto.chineseart;

import android.app.Activity;
import android.content.Intent;

import com.fenleto.chineseart.stub.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

/**
 * Starts the backend stand-in once per run, points the app at it, waits for async-http's
 * callbacks on the main looper, and builds the activities the screens start.
 */
public final class TestSupport {

    private static BackendServer server;

    private TestSupport() {
    }

    /** Call before anything loads HttpClientUtils, which reads the address once. */
    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("chineseart.server", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            Boolean done = condition.call();
            if (done != null && done) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Builds the activity an intent starts, after checking that it names the given type. */
    public static <T extends Activity> T start(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
