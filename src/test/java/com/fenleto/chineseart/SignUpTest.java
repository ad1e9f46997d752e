/*
 * Drives the cultural-meeting sign-up flow end to end against the BackendServer. It covers an
 * entry that needs login first, the five forms on SignFragmentNew each getting a code and
 * submitting, the forms after the activity is recreated, and the notice pages of four of them. The
 * helpers chain in order: show picks a form, fill types into it, code requests and reads back a
 * code, then click, answer or submit taps a button and reads the resulting toast. Stored
 * applications are read back from the server by path and phone and compared as key-sorted maps.
 */
package com.fenleto.chineseart;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenleto.chineseart.activity.AdNoticeActivity;
import com.fenleto.chineseart.activity.ContentActivity;
import com.fenleto.chineseart.activity.ContentNoticeActivity;
import com.fenleto.chineseart.activity.ExhibitorsNoticeActivity;
import com.fenleto.chineseart.activity.LoginActivity;
import com.fenleto.chineseart.activity.MainActivity;
import com.fenleto.chineseart.activity.SponsorNoticeActivity;
import com.fenleto.chineseart.fragment.culturalmeeting.AdFragment;
import com.fenleto.chineseart.fragment.culturalmeeting.ConferenceFragment;
import com.fenleto.chineseart.fragment.culturalmeeting.ExhibitorsFragment;
import com.fenleto.chineseart.fragment.culturalmeeting.SignFragmentNew;
import com.fenleto.chineseart.fragment.culturalmeeting.SponsorFragment;
import com.fenleto.chineseart.fragment.culturalmeeting.VisitorFragment;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.fenleto.chineseart.TestSupport.start;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    /**
     * Signs up first while logged out, which detours through LoginActivity, then again after that
     * login, which opens the form directly.
     */
    @Test
    public void signUpNeedsLogin() throws Exception {
        MainActivity main = culturalTab();
        main.findViewById(R.id.rl_meeting_sign).performClick();
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        // The login intent carries the extra cultural set to cultural; the login below then leads
        // on to the sign-up screen.
        assertEquals("cultural", toLogin.getStringExtra("cultural"));
        LoginActivity login = start(toLogin, LoginActivity.class);
        ShadowLooper.idleMainLooper();
        ((TextView) login.findViewById(R.id.et_user_name)).setText("13800138000");
        ((TextView) login.findViewById(R.id.et_psw)).setText("123456");
        login.findViewById(R.id.bt_login).performClick();
        Intent[] next = new Intent[1];
        // A successful login both starts a next screen and finishes LoginActivity, and that next
        // screen must host SignFragmentNew.
        TestSupport.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertTrue(login.isFinishing());
        assertNotNull(form(start(next[0], ContentActivity.class), SignFragmentNew.class));

        // now logged in, the entry opens the sign-up screen itself
        MainActivity again = culturalTab();
        again.findViewById(R.id.rl_meeting_sign).performClick();
        Intent direct = shadowOf(again).getNextStartedActivity();
        assertEquals("SignFragmentNew", direct.getStringExtra("Fragment"));
        assertNotNull(form(start(direct, ContentActivity.class), SignFragmentNew.class));
    }

    /**
     * For exhibitors, checks the local and server-side refusals before the one accepted
     * submission. The other four forms then follow only the accepted path, each with its own phone
     * so their stored rows can be told apart.
     */
    @Test
    public void fiveFormsSignUp() throws Exception {
        ContentActivity sign = signUpScreen().get();
        String path = "/appMerchantApply/add.do";
        String phone = "13900000001";
        Fragment ex = show(sign, R.id.bt_zhanwei, ExhibitorsFragment.class);
        fill(ex, R.id.et_enter_contact_name_val, "李四", R.id.et_enter_contact_phone_val, phone);
        String code = code(ex, R.id.bt_exhibitors_code, phone);
        fill(ex, R.id.et_exhibitors_code, code);
        // click reads the latest toast straight after the tap, which fits this missing-company
        // check because its toast appears without waiting.
        assertEquals("请输入您的企业名称", click(ex, R.id.bt_exhibitors_confirm));
        // the server checks the code: a wrong one, or the right one for a phone edited since
        fill(ex, R.id.et_enterprise_name_val, "书画研究院", R.id.et_exhibitors_code, "1" + code);
        assertEquals("您输入的验证码不正确，请重新输入", answer(ex, R.id.bt_exhibitors_confirm));
        // The right code with a different phone is refused, since the code was issued for the
        // first number.
        fill(ex, R.id.et_exhibitors_code, code, R.id.et_enter_contact_phone_val, "13900000009");
        assertEquals("您输入的验证码不正确，请重新输入", answer(ex, R.id.bt_exhibitors_confirm));
        // Neither refused attempt may have stored an application under either number.
        assertEquals(0, stored(path, phone).size() + stored(path, "13900000009").size());
        fill(ex, R.id.et_enter_contact_phone_val, phone);
        // Keys print sorted because submit copies the stored map into a TreeMap.
        assertEquals("{company=书画研究院, name=李四, phone=13900000001}",
                submit(ex, R.id.bt_exhibitors_confirm, path, phone));

        Fragment sp = show(sign, R.id.bt_zhanzhu, SponsorFragment.class);
        fill(sp, R.id.et_sponsor_enter_name, "艺术基金会", R.id.et_sponsor_name, "王五",
                R.id.et_sponsor_phone, "13900000002");
        fill(sp, R.id.et_sponsor_code, code(sp, R.id.bt_sponsor_code, "13900000002"));
        assertEquals("{company=艺术基金会, name=王五, phone=13900000002}",
                submit(sp, R.id.bt_sponsor_confirm, "/appSponsor/add.do", "13900000002"));

        Fragment co = show(sign, R.id.bt_huiwu, ConferenceFragment.class);
        fill(co, R.id.et_bbs_name, "青年书法论坛", R.id.et_bbs_enter_name, "书法院",
                R.id.et_conference_name, "赵六", R.id.et_conference_phone, "13900000003");
        fill(co, R.id.et_conference_code, code(co, R.id.bt_conference_code, "13900000003"));
        assertEquals("{company=书法院, forumName=青年书法论坛, name=赵六, phone=13900000003}",
                submit(co, R.id.bt_conference_confirm, "/appForum/add.do", "13900000003"));

        Fragment ad = show(sign, R.id.bt_ads, AdFragment.class);
        fill(ad, R.id.et_ad_enter_name, "艺术传媒", R.id.et_ad_name, "钱七", R.id.et_ad_phone, "13900000004");
        fill(ad, R.id.et_ad_code, code(ad, R.id.bt_ad_code, "13900000004"));
        assertEquals("{company=艺术传媒, name=钱七, phone=13900000004}",
                submit(ad, R.id.bt_ad_confirm, "/appAdvertiser/add.do", "13900000004"));

        Fragment vi = show(sign, R.id.bt_canguan, VisitorFragment.class);
        fill(vi, R.id.et_visit_name, "孙八", R.id.et_visit_phone, "13900000005");
        fill(vi, R.id.et_visit_code, code(vi, R.id.bt_visit_code, "13900000005"));
        assertEquals("{name=孙八, phone=13900000005}",
                submit(vi, R.id.bt_visit_confirm, "/appPersonageApply/add.do", "13900000005"));
    }

    /**
     * After recreation the sponsor form chosen before is not what shows, and exactly one
     * ExhibitorsFragment exists, so recreation adds no second copy.
     */
    @Test
    public void formsAfterRecreation() throws Exception {
        ActivityController<ContentActivity> sign = signUpScreen();
        show(sign.get(), R.id.bt_zhanzhu, SponsorFragment.class);
        sign.recreate();
        ShadowLooper.idleMainLooper();
        int exhibitors = 0;
        List<String> shown = new ArrayList<>();
        for (Fragment f : sign.get().getSupportFragmentManager().getFragments()) {
            exhibitors += f instanceof ExhibitorsFragment ? 1 : 0;
            // SignFragmentNew holds the form buttons and is left out of the list of shown forms.
            if (f.isVisible() && !(f instanceof SignFragmentNew)) {
                shown.add(f.getClass().getSimpleName());
            }
        }
        assertEquals(1, exhibitors);
        assertEquals(Arrays.asList("ExhibitorsFragment"), shown);
    }

    /**
     * Each form's notice link opens its own activity, whose WebView must receive the HTML exactly
     * as written, inline style and % sign included.
     */
    @Test
    public void noticePages() throws Exception {
        ContentActivity sign = signUpScreen().get();
        assertEquals("<p>参展商须知：请按时布展。</p>",
                notice(show(sign, R.id.bt_zhanwei, ExhibitorsFragment.class), ExhibitorsNoticeActivity.class));
        assertEquals("<p style=\"color:#8b0000\">赞助商须知：赞助款项请汇入指定账户。</p>",
                notice(show(sign, R.id.bt_zhanzhu, SponsorFragment.class), SponsorNoticeActivity.class));
        assertEquals("<p>参会须知：请凭证入场。</p>",
                notice(show(sign, R.id.bt_huiwu, ConferenceFragment.class), ContentNoticeActivity.class));
        assertEquals("<p>广告商须知：广告内容须100%真实合法。</p>",
                notice(show(sign, R.id.bt_ads, AdFragment.class), AdNoticeActivity.class));
    }

    /**
     * Opens MainActivity and switches to the cultural-meeting tab, idling so the tab's fragment is
     * in place.
     */
    private static MainActivity culturalTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_cultural_meeting).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /**
     * Stores a userName through SPUtil first, so the sign entry counts as logged in and its intent
     * opens the sign-up ContentActivity.
     */
    private static ActivityController<ContentActivity> signUpScreen() {
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "userName", "13800138000");
        MainActivity main = culturalTab();
        main.findViewById(R.id.rl_meeting_sign).performClick();
        return Robolectric.buildActivity(ContentActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** Taps a form button of SignFragmentNew and returns the form it shows. */
    private static Fragment show(ContentActivity sign, int button, Class<?> type) {
        sign.findViewById(button).performClick();
        // Idles before looking, so the fragment change from the tap has run.
        ShadowLooper.idleMainLooper();
        Fragment form = form(sign, type);
        assertTrue(form.isVisible());
        return form;
    }

    /**
     * Idles the main looper, then returns the first fragment of the given type, or null when there
     * is none.
     */
    private static Fragment form(ContentActivity a, Class<?> type) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /**
     * Arguments alternate view id and text; an odd count, or a value of the wrong type in either
     * slot, fails with an exception.
     */
    private static void fill(Fragment form, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextView) form.getView().findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    /**
     * Returns the latest toast without waiting. If the tap shows no toast at once, the result is
     * whatever toast came last.
     */
    private static String click(Fragment form, int id) {
        form.getView().findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Asks the server for a code and returns the one it sent to the phone (the user reads it off the SMS). */
    private static String code(Fragment form, int button, String phone) throws Exception {
        // The code is read from what the server recorded for the phone, after the code-sent toast
        // confirms the request.
        assertEquals("验证码已发送", answer(form, button));
        return TestSupport.server().code(phone);
    }

    /** Taps and waits for the toast with the server's answer. */
    private static String answer(Fragment form, int id) throws Exception {
        int before = ShadowToast.shownToastCount();
        form.getView().findViewById(id).performClick();
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The success toast comes later than the tap, so the wait is on that text itself. Exactly one
     * stored application under the phone is then required.
     */
    private static String submit(Fragment form, int confirm, String path, String phone) throws Exception {
        click(form, confirm);
        TestSupport.waitFor(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, String>> stored = stored(path, phone);
        assertEquals(1, stored.size());
        return new TreeMap<>(stored.get(0)).toString();
    }

    /**
     * Filters the applications the server holds for the path down to those whose phone field
     * matches; an empty list means none was accepted.
     */
    private static List<Map<String, String>> stored(String path, String phone) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> m : TestSupport.server().applications(path)) {
            if (phone.equals(m.get("phone"))) {
                found.add(m);
            }
        }
        return found;
    }

    /**
     * Taps the notice link, starts the requested activity as the given type, and returns the HTML
     * last passed to loadDataWithBaseURL once there is one.
     */
    private static String notice(Fragment form, Class<? extends Activity> type) throws Exception {
        form.getView().findViewById(R.id.tv_notice).performClick();
        Activity page = start(shadowOf(form.getActivity()).getNextStartedActivity(), type);
        WebView web = (WebView) page.findViewById(R.id.webView);
        TestSupport.waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
