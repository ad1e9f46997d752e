/*
 * Checks the app's top level. The splash hands over to MainActivity on the home tab, the back key
 * needs two presses to exit, and each bottom tab shows its own fragment, with the personal tab
 * going through login first. Recreating MainActivity leaves exactly one fragment per tab it had
 * added. Fragments are found by tag in the support fragment manager, so a null result means that
 * screen was never added.
 */
package com.fenleto.chineseart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.RadioButton;

import com.fenleto.chineseart.activity.LoginActivity;
import com.fenleto.chineseart.activity.MainActivity;
import com.fenleto.chineseart.activity.SplashActivity;
import com.fenleto.chineseart.util.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void splashOpensHomeAndBackTwiceExits() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
        assertTrue(fragment(main, "HomeFragment").isVisible());

        // The first back press only warns with a toast and leaves the activity running.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // The second press ends in System.exit. The temporary SecurityManager turns that into a
        // SecurityException so the JVM keeps running, and it allows every other permission check.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } catch (SecurityException expected) {
        } finally {
            // Restored in finally, so later tests run without the manager that blocks exit.
            System.setSecurityManager(previous);
        }
        // Since the exit call threw, finishing must have been requested before it.
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabsShowTheirScreens() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_quintessence).performClick();
        ShadowLooper.idleMainLooper();
        Fragment quint = fragment(main, "QuintessenceFragment");
        assertTrue(quint.isVisible());
        assertFalse(fragment(main, "HomeFragment").isVisible());

        main.findViewById(R.id.rb_cultural_meeting).performClick();
        ShadowLooper.idleMainLooper();
        Fragment cultural = fragment(main, "CulturalMeetingFragment");
        assertTrue(cultural.isVisible());
        assertFalse(quint.isVisible());

        main.findViewById(R.id.rb_personal).performClick();
        ShadowLooper.idleMainLooper();
        // The personal tab is not shown straight away: it starts LoginActivity and adds no
        // PersonalFragment.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(fragment(main, "PersonalFragment"));

        // Logs in by storing userName and returning result code 1003 to MainActivity; the personal
        // tab must then show and stay checked.
        SPUtil.putAndApply(main, "userName", "tester");
        shadowOf(main).receiveResult(login, 1003, null);
        ShadowLooper.idleMainLooper();
        assertTrue(fragment(main, "PersonalFragment").isVisible());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_personal)).isChecked());
        assertFalse(cultural.isVisible());
    }

    /**
     * Quintessence is chosen and the activity is recreated without idling. Afterwards exactly the
     * home and quintessence fragments exist, once each, with home shown and quintessence kept but
     * hidden.
     */
    @Test
    public void recreatedMainKeepsOneScreenATab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.rb_quintessence).performClick();
        controller.recreate();
        ShadowLooper.idleMainLooper();
        List<String> screens = new ArrayList<>();
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            screens.add(f.getTag() + (f.isVisible() ? " shown" : ""));
        }
        assertEquals(Arrays.asList("HomeFragment shown", "QuintessenceFragment"), screens);
    }

    /**
     * Returns null when no fragment with that tag was added.
     */
    private static Fragment fragment(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
