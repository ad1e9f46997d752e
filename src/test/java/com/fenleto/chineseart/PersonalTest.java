/*
 * Robolectric tests cover login, registration with verification codes, the user agreement,
 * password reset and the personal centre, against the TestSupport server and the chineseart shared
 * preferences. Login state lives in the userLogin and userName preference keys. loginScreen
 * reaches LoginActivity from a logged-out MainActivity, while personalEntry writes those keys
 * directly to enter the personal centre as a given phone. Form steps go through type, which sets
 * an EditText, and click, which performs a click, waits for the given number of new toasts and
 * returns the newest, so most checks compare toast text.
 */
package com.fenleto.chineseart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.fenleto.chineseart.activity.ContentActivity;
import com.fenleto.chineseart.activity.LoginActivity;
import com.fenleto.chineseart.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, register, agreement, find password and the personal centre. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void login() throws Exception {
        LoginActivity login = loginScreen();
        // A wrong password must leave both preference keys absent.
        assertEquals("手机号或密码错误", logIn(login, "13800138000", "654321"));
        assertFalse(prefs().contains("userLogin") || prefs().contains("userName"));
        // A correct login stores userLogin as true and the phone as userName, and the login screen
        // finishes.
        assertEquals("登录成功", logIn(login, "13800138000", "123456"));
        assertTrue(prefs().getBoolean("userLogin", false));
        assertEquals("13800138000", prefs().getString("userName", ""));
        assertTrue(login.isFinishing());

        // A second LoginActivity built while logged in starts MainActivity straight away and
        // finishes itself.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void registerAgreementAndFindPassword() throws Exception {
        LoginActivity login = loginScreen();
        View form = open(login, R.id.bt_register, "RegisterFragment");
        type(form, R.id.et_user_name, "13700000011");
        assertEquals("验证码已发送", click(form.findViewById(R.id.bt_get_code), 1));
        // The code is requested first and read back from the server for this phone before the
        // other fields are filled.
        type(form, R.id.et_verify_code, TestSupport.server().code("13700000011"));

        View tick = form.findViewById(R.id.tv_agreement_img);
        // The tick's state is read from the mipmap its background was created from: unpress means
        // unticked, press means ticked.
        assertEquals(R.mipmap.ic_rectangle_unpress, shadowOf(tick.getBackground()).getCreatedFromResId());
        tick.performClick();
        assertEquals(R.mipmap.ic_rectangle_press, shadowOf(tick.getBackground()).getCreatedFromResId());
        // Clicking a ticked box unticks it and shows 请阅读协议; the performClick after the check ticks
        // it again so registration can go on.
        assertEquals("请阅读协议", click(tick, 1));
        assertEquals(R.mipmap.ic_rectangle_unpress, shadowOf(tick.getBackground()).getCreatedFromResId());
        tick.performClick();

        form.findViewById(R.id.tv_login_agreement).performClick();
        // The agreement link opens a ContentActivity whose WebView receives the agreement HTML.
        Activity agreement = next(login, ContentActivity.class);
        WebView page = (WebView) agreement.findViewById(R.id.webView);
        TestSupport.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>用户协议：请妥善保管账号密码。</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
        assertEquals("用户协议", text(agreement, R.id.tv_title_name));

        type(form, R.id.et_psw, "abc123");
        type(form, R.id.et_confirm, "abc124");
        type(form, R.id.et_unit, "美术学院");
        // abc123 and abc124 differ, so the two-passwords toast appears.
        assertEquals("您两次输入的密码不同，请重新输入", click(form.findViewById(R.id.tv_confirm), 1));
        type(form, R.id.et_confirm, "abc123");
        // the server checks the code against the phone, and a phone registered already keeps the form
        type(form, R.id.et_user_name, "13700000012");
        // The code was sent to the phone ending 11, so the phone ending 12 fails the code check.
        assertEquals("您输入的验证码不正确，请重新输入", click(form.findViewById(R.id.tv_confirm), 1));
        type(form, R.id.et_user_name, "13800138000");
        // The preset login phone already exists on the server, so registering it is refused.
        assertEquals("该手机号已注册", click(form.findViewById(R.id.tv_confirm), 1));
        ShadowLooper.idleMainLooper();
        // After the refusal and an idle, the register form must still be visible.
        assertTrue(form.isShown());
        type(form, R.id.et_user_name, "13700000011");
        // Back on the phone the code was sent to, registration succeeds and the new password logs
        // in.
        assertEquals("注册成功", click(form.findViewById(R.id.tv_confirm), 1));
        assertEquals("登录成功", logIn(login, "13700000011", "abc123"));

        prefs().edit().clear().commit(); // logged out again, as on a fresh install
        login = loginScreen();
        form = open(login, R.id.tv_find_password, "FindPasswordFragment");
        type(form, R.id.et_user_name, "13700000011");
        Button code = (Button) form.findViewById(R.id.bt_get_code);
        // After a send the button is disabled and shows a count of 45; idling 45 seconds of
        // main-looper time runs the countdown to its end and restores both the label and the
        // enabled state.
        assertEquals("验证码已发送", click(code, 1));
        assertFalse(code.isEnabled());
        assertEquals("获取中(45)", code.getText().toString());
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS);
        assertTrue(code.isEnabled());
        assertEquals("获取验证码", code.getText().toString());
        // The code is kept so that the wrong attempt, the code plus 1, and the right attempt both
        // come from it.
        String sent = TestSupport.server().code("13700000011");
        type(form, R.id.et_new_psw, "xyz789");
        type(form, R.id.et_confirm_psw, "xyz789");
        type(form, R.id.et_verify_code, sent + "1");
        assertEquals("您输入的验证码不正确，请重新输入", click(form.findViewById(R.id.tv_commit), 1));
        ShadowLooper.idleMainLooper();
        // A failed reset keeps the form on screen.
        assertTrue(form.isShown());
        type(form, R.id.et_verify_code, sent);
        assertEquals("密码重置成功", click(form.findViewById(R.id.tv_commit), 1));
        assertEquals("登录成功", logIn(login, "13700000011", "xyz789"));
    }

    @Test
    public void personalCentre() throws Exception {
        // A user is registered straight through the server's HTTP endpoints, requesting a code and
        // then adding the user with it, so this test does not go through the register form.
        new URL(TestSupport.server().baseUrl() + "/appUser/getVdCode.do?phone=13700000021").openStream().close();
        new URL(TestSupport.server().baseUrl() + "/appUser/doAdd.do?phone=13700000021&userPwd=abc123&valIdateCode="
                + TestSupport.server().code("13700000021")).openStream().close();
        ContentActivity seed = personalEntry("13800138000", R.id.tv_personal_info);
        assertEquals("个人信息", text(seed, R.id.tv_title_name));
        // The preset user has every field filled; fields joins the five fields with single spaces.
        assertEquals("张三 男 书画研究院 zhangsan@example.com 北京市东城区", fields(seed));

        ContentActivity mine = personalEntry("13700000021", R.id.tv_personal_info);
        mine.findViewById(R.id.rl_user_name).performClick();
        // Each row click shows a dialog, and getLatestDialog returns the one just shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_edit)).setText("李四");
        assertEquals("修改成功", click(dialog.findViewById(R.id.tv_confirm), 1));
        mine.findViewById(R.id.rl_user_sex).performClick();
        assertEquals("修改成功", click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_woman), 1));
        mine.findViewById(R.id.rl_user_email).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_edit)).setText("lisi@");
        // An address without a domain is refused with 邮箱不合法, and the dialog stays open.
        assertEquals("邮箱不合法", click(dialog.findViewById(R.id.tv_confirm), 1));
        assertTrue(dialog.isShowing());
        // Reopening shows the saved name and sex while company, email and address stay empty, so
        // fields gives name, space, sex and then three more spaces.
        assertEquals("李四 女   ", fields(personalEntry("13700000021", R.id.tv_personal_info)));

        ContentActivity about = personalEntry("13700000021", R.id.tv_about_us);
        TestSupport.waitFor(() -> text(about, R.id.about_phone).length() > 0);
        assertEquals("关于我们", text(about, R.id.tv_title_name));
        // The text is compared exactly, with its full-width spaces and trailing newline.
        assertEquals("　　　　本会致力于弘扬传统艺术。\n　　欢迎来电垂询。\n", text(about, R.id.tv_about_txt));
        about.findViewById(R.id.about_phone).performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-87654321", dial.getDataString());
    }

    /** MainActivity logged out, its 个人中心 tab, and the LoginActivity that starts. */
    private static LoginActivity loginScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_personal).performClick();
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** MainActivity logged in as phone, its 个人中心 tab, one entry, and the screen it opens. */
    private static ContentActivity personalEntry(String phone, int entry) throws Exception {
        // commit writes the keys at once, so the MainActivity built next sees this phone as logged
        // in.
        prefs().edit().putBoolean("userLogin", true).putString("userName", phone).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_personal).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(entry).performClick();
        ContentActivity content = next(main, ContentActivity.class);
        // Only the info screen is awaited, until its telephone field shows this phone, which marks
        // that the user's data arrived.
        if (entry == R.id.tv_personal_info) {
            TestSupport.waitFor(() -> phone.equals(text(content, R.id.tv_personal_telephone)));
        }
        return content;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // This consumes the latest intent started by from and builds it as type through
        // TestSupport.start.
        return TestSupport.start(shadowOf(from).getNextStartedActivity(), type);
    }

    private static View open(LoginActivity login, int link, String tag) {
        // The register and find-password forms open from links on LoginFragment; idling commits
        // the new fragment so it can be found by its tag.
        login.getSupportFragmentManager().findFragmentByTag("LoginFragment").getView().findViewById(link).performClick();
        ShadowLooper.idleMainLooper();
        return login.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static String logIn(LoginActivity login, String phone, String password) throws Exception {
        View form = login.getSupportFragmentManager().findFragmentByTag("LoginFragment").getView();
        type(form, R.id.et_user_name, phone);
        type(form, R.id.et_psw, password);
        return click(form.findViewById(R.id.bt_login), 1);
    }

    /** Clicks and waits for that many more toasts; returns the latest. */
    private static String click(View view, int toasts) throws Exception {
        // The count is taken before the click, so with 3 toasts shown and toasts set to 1 the wait
        // ends at 4 and returns the newest text.
        int before = ShadowToast.shownToastCount();
        view.performClick();
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() >= before + toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String fields(Activity a) {
        return text(a, R.id.tv_personal_name) + " " + text(a, R.id.tv_personal_sex) + " " + text(a, R.id.tv_personal_company)
                + " " + text(a, R.id.tv_personal_email) + " " + text(a, R.id.tv_personal_address);
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static SharedPreferences prefs() {
        // All login state is read and written in the private chineseart preferences file, the same
        // file personalEntry fills.
        return RuntimeEnvironment.getApplication().getSharedPreferences("chineseart", Context.MODE_PRIVATE);
    }
}
