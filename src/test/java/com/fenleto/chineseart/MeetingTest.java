/*
 * Robolectric tests open each entry of the 文化大会 tab through open, which builds MainActivity,
 * switches to that tab, clicks the entry and builds the ContentActivity it starts. Each test then
 * waits for the TestSupport server's data and checks the lists, web pages and forms that appear.
 * html reads the data of a WebView's last loadDataWithBaseURL call. text reads a TextView by id,
 * or the view itself when the id is 0. list reaches the RecyclerView on one page of the
 * MediaPlatform pager, and last returns the final stored application for a phone. subForums also
 * drives the verification-code exchange against the server.
 */
package com.fenleto.chineseart;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenleto.chineseart.activity.AchieveActivity;
import com.fenleto.chineseart.activity.ChapterBBSActivity;
import com.fenleto.chineseart.activity.ContentActivity;
import com.fenleto.chineseart.activity.ContentThirdActivity;
import com.fenleto.chineseart.activity.MainActivity;
import com.fenleto.chineseart.adapter.ContentPagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.fenleto.chineseart.TestSupport.start;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void meetingIntroductionTabs() throws Exception {
        Activity a = open(R.id.rl_meeting_introduce);
        // Only the second web view is waited on, and the first one is then read as well.
        TestSupport.waitFor(() -> html(a, R.id.webview2) != null);
        assertEquals("大会概况", text(a, R.id.tv_title_1));
        assertEquals("<p>大会每年举办一次，汇聚书画、设计与美育成果。</p>", html(a, R.id.webview1));
        assertEquals("数据概况", text(a, R.id.tv_title_2));
        assertEquals("<p>参展单位二百家，观众五万人次。</p>", html(a, R.id.webview2));

        // The merchants tab fills its fields from the server; a non-empty telephone value marks
        // that the answer has arrived.
        a.findViewById(R.id.tv_position_merchants).performClick();
        TestSupport.waitFor(() -> !text(a, R.id.tv_meeting_telephone_val).isEmpty());
        assertEquals("十月十八日至二十日", text(a, R.id.tv_meeting_time));
        assertEquals("国际展览中心一号馆", text(a, R.id.tv_meet_address));
        assertEquals("北京市朝阳区展览路1号", text(a, R.id.tv_meeting_address_val));
        assertEquals("010-12345679", text(a, R.id.tv_meeting_fax_val));
        assertEquals("王老师", text(a, R.id.tv_meeting_contacts_val));
        assertTrue(text(a, R.id.tv_meeting_content).contains("欢迎各单位报名参展。"));
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.ll_img_container)).getChildCount());
        // Tapping the number only starts an ACTION_DIAL intent carrying a tel: URI, which is read
        // back without being run.
        a.findViewById(R.id.tv_meeting_telephone_val).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-12345678", dial.getDataString());

        a.findViewById(R.id.tv_mechanism_introduce).performClick();
        TestSupport.waitFor(() -> html(a, R.id.webView) != null);
        assertEquals("专家委员会", text(a, R.id.tv_org_intro));
        assertEquals("<p>专家委员会负责学术指导。</p>", html(a, R.id.webView));
        // The overview tab sets the pager back to page 0.
        a.findViewById(R.id.tv_overview).performClick();
        assertEquals(0, ((ViewPager) a.findViewById(R.id.vp_container)).getCurrentItem());
    }

    @Test
    public void achievements() throws Exception {
        Activity a = open(R.id.rl_achievement);
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerView);
        // The wait needs three children; only children 1 and 2 are checked, and child 0 is not
        // read here.
        TestSupport.waitFor(() -> list.getChildCount() == 3);
        assertEquals("会议成果", text(a, R.id.tv_title_name));
        assertEquals("美术形象设计创意百馆", text(list.getChildAt(1), R.id.tv_news_title));
        // the summary keeps the text before the first <p>
        assertEquals("百馆创意设计汇聚各地作品。", text(list.getChildAt(1), R.id.tv_news_content));
        assertEquals("美术教育工作联系会", text(list.getChildAt(2), R.id.tv_news_title));
        list.getChildAt(1).performClick();
        // start builds AchieveActivity from the intent the row click recorded.
        Activity detail = start(shadowOf(a).getNextStartedActivity(), AchieveActivity.class);
        ViewGroup content = (ViewGroup) detail.findViewById(R.id.ll_news_content);
        TestSupport.waitFor(() -> content.getChildCount() > 0);
        assertEquals("美术形象设计创意百馆", text(detail, R.id.tv_news_title));
        assertEquals("美术形象设计创意百馆", text(detail, R.id.tv_title_name));
        // The first child of the detail column is a WebView given the whole body, summary text and
        // paragraph together, exactly as shown.
        assertEquals("百馆创意设计汇聚各地作品。<p>评出优秀作品二十件，占参评作品的10%。</p>",
                shadowOf((WebView) content.getChildAt(0)).getLastLoadDataWithBaseURL().data);
        // The column must hold exactly two children, the WebView and one more view.
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void financialCentre() throws Exception {
        Activity a = open(R.id.rl_meeting_introduce1);
        RecyclerView grid = (RecyclerView) a.findViewById(R.id.recyclerView);
        // Three financial entries are laid out in a two-column grid.
        TestSupport.waitFor(() -> grid.getChildCount() == 3);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals("文化发展银行", text(grid.getChildAt(0), R.id.tv_financial_name));
        assertEquals("艺术信托基金", text(grid.getChildAt(1), R.id.tv_financial_name));
        assertEquals("美育公益基金", text(grid.getChildAt(2), R.id.tv_financial_name));
    }

    @Test
    public void mediaPlatform() throws Exception {
        Activity a = open(R.id.rl_meeting_sign1);
        RecyclerView team = (RecyclerView) a.findViewById(R.id.fragment_media_recyclerview);
        // The media team list is the page shown first and holds three entries.
        TestSupport.waitFor(() -> team.getChildCount() == 3);
        assertEquals("艺术日报", text(team.getChildAt(0), R.id.item_media_tream_txt));
        assertEquals("美术电视台", text(team.getChildAt(2), R.id.item_media_tream_txt));

        a.findViewById(R.id.tv_emphasis).performClick();
        // list asserts that the pager moved to the page the tab asked for before it reads that
        // page's fragment.
        RecyclerView pictures = list(a, 1);
        TestSupport.waitFor(() -> pictures.getChildCount() == 2);
        assertEquals("山水长卷", text(pictures.getChildAt(0), R.id.tv_news_title));
        assertEquals("花鸟小品", text(pictures.getChildAt(1), R.id.tv_news_title));

        a.findViewById(R.id.tv_news).performClick();
        RecyclerView news = list(a, 2);
        // At least two rows are needed, because children 0 and 1 are read and position 2 is bound
        // by hand below.
        TestSupport.waitFor(() -> news.getChildCount() >= 2);
        assertEquals("分论坛陆续举行", text(news.getChildAt(1), R.id.tv_news_title));
        assertTrue(text(news.getChildAt(1), R.id.tv_news_content).contains("各分论坛座无虚席。"));
        // a row without a picture, bound into a holder that showed another row, opens its own report
        RecyclerView.ViewHolder recycled = news.getAdapter().createViewHolder(news, 0);
        news.getAdapter().bindViewHolder(recycled, 0);
        news.getAdapter().bindViewHolder(recycled, 2);
        assertEquals("大会圆满闭幕", text(recycled.itemView, R.id.tv_news_title));
        recycled.itemView.findViewById(R.id.item_news_report_layout).performClick();
        Activity closing = start(shadowOf(a).getNextStartedActivity(), ContentThirdActivity.class);
        TestSupport.waitFor(() -> !text(closing, R.id.tv_news_title).isEmpty());
        assertEquals("大会圆满闭幕", text(closing, R.id.tv_news_title));
        // Row 0 has a picture, and its report shows an image first and then two text paragraphs.
        news.getChildAt(0).findViewById(R.id.item_news_report_layout).performClick();
        Activity report = start(shadowOf(a).getNextStartedActivity(), ContentThirdActivity.class);
        TestSupport.waitFor(() -> !text(report, R.id.tv_news_title).isEmpty());
        assertEquals("新闻报道", text(report, R.id.tv_title_name));
        assertEquals("大会新闻发布会召开", text(report, R.id.tv_news_title));
        ViewGroup content = (ViewGroup) report.findViewById(R.id.ll_news_content);
        assertTrue(content.getChildAt(0) instanceof ImageView);
        // Passing id 0 reads each paragraph view directly, since these children are TextViews
        // themselves.
        assertTrue(text(content.getChildAt(1), 0).contains("组委会介绍了大会筹备情况。"));
        assertTrue(text(content.getChildAt(2), 0).contains("百余家媒体到场。"));
    }

    @Test
    public void subForums() throws Exception {
        Activity a = open(R.id.rl_achievement1);
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recyclerview);
        // Two sub-forums are expected, and the second one's name label, rather than its row,
        // receives the click.
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        assertEquals("书法艺术分论坛", text(list.getChildAt(0), R.id.item_sub_bran_txt));
        list.getChildAt(1).findViewById(R.id.item_sub_bran_txt).performClick();
        Activity forum = start(shadowOf(a).getNextStartedActivity(), ChapterBBSActivity.class);
        TestSupport.waitFor(() -> !text(forum, R.id.chapter_bbs_name).isEmpty());
        assertEquals("美术教育分论坛", text(forum, R.id.chapter_bbs_name));
        assertEquals("会议中心三层", text(forum, R.id.chapter_bbs_address));
        assertEquals("十月十九日下午", text(forum, R.id.chapter_bbs_time));
        assertEquals("美育专委会", text(forum, R.id.chapter_bbs_organizer));

        // The form fields are set directly, and the code is read back from the server only after
        // it reports that one was sent.
        String phone = "13900000006";
        ((TextView) forum.findViewById(R.id.chapter_company)).setText("美术学院");
        ((TextView) forum.findViewById(R.id.chapter_name)).setText("赵六");
        ((TextView) forum.findViewById(R.id.chapter_phone)).setText(phone);
        forum.findViewById(R.id.chapter_get_code).performClick();
        TestSupport.waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) forum.findViewById(R.id.chapter_code)).setText(TestSupport.server().code(phone) + "1");
        // The toast count is taken before confirming, so the wait ends on the new toast and not on
        // the earlier 验证码已发送 one.
        int toasts = ShadowToast.shownToastCount();
        forum.findViewById(R.id.chapter_confirm).performClick();
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // A wrong code, here the real one with a 1 appended, gives the error toast and keeps the
        // activity open.
        assertEquals("您输入的验证码不正确，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(forum.isFinishing());
        ((TextView) forum.findViewById(R.id.chapter_code)).setText(TestSupport.server().code(phone));
        forum.findViewById(R.id.chapter_confirm).performClick();
        // With the right code the screen finishes once the server accepts the sign-up.
        TestSupport.waitFor(forum::isFinishing);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> stored = last("/appListener/add.do", phone);
        // The stored record has to name forum 102, the forum of the second entry that was clicked,
        // along with the typed company and name.
        assertEquals("102", stored.get("forumId"));
        assertEquals("美术学院", stored.get("company"));
        assertEquals("赵六", stored.get("name"));
    }

    /** Opens a 文化大会 entry from MainActivity and builds the screen it starts. */
    private static Activity open(int entry) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_cultural_meeting).performClick();
        // Idling lets the meeting fragment attach before its entry view is searched.
        ShadowLooper.idleMainLooper();
        main.findViewById(entry).performClick();
        return start(shadowOf(main).getNextStartedActivity(), ContentActivity.class);
    }

    /** The list of the MediaPlatform ViewPager's page. */
    private static RecyclerView list(Activity a, int page) {
        ShadowLooper.idleMainLooper();
        ViewPager pager = (ViewPager) a.findViewById(R.id.vp_container);
        // Checking the current item first means a tab click that did not change page fails here
        // instead of reading another page's list.
        assertEquals(page, pager.getCurrentItem());
        Fragment f = ((ContentPagerAdapter) pager.getAdapter()).getItem(page);
        return (RecyclerView) f.getView().findViewById(R.id.recyclerView);
    }

    private static Map<String, String> last(String path, String phone) {
        Map<String, String> found = null;
        // Each match overwrites found, so the last application stored for the phone is returned,
        // or null when there is none.
        for (Map<String, String> m : TestSupport.server().applications(path)) {
            if (phone.equals(m.get("phone"))) {
                found = m;
            }
        }
        return found;
    }

    private static String text(View v, int id) {
        // With id 0, v itself is the TextView; with any other id, the view is looked up below v.
        return ((TextView) (id == 0 ? v : v.findViewById(id))).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String html(Activity a, int id) {
        ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) a.findViewById(id)).getLastLoadDataWithBaseURL();
        // null means no loadDataWithBaseURL call has happened yet, which the waits treat as not
        // loaded.
        return data == null ? null : data.data;
    }
}
