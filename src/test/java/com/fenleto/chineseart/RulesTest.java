/*
 * Checks rules that sit below whole screens: how StringUtils splits and rewrites HTML text, which
 * view type the home and achievement adapters pick for each row, that a rebound view holder drops
 * the previous row's title and image, that replies reaching a destroyed ContentActivity cause no
 * failure, how the login form judges a phone number, and that the meeting screen fills its second
 * tab only once that tab is shown. Each test drives real adapters or activities under Robolectric
 * and reads back views or toasts. Tests that need data read the base URL from the BackendServer
 * that TestSupport.server() returns.
 */
package com.fenleto.chineseart;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenleto.chineseart.activity.ContentActivity;
import com.fenleto.chineseart.activity.LoginActivity;
import com.fenleto.chineseart.activity.MainActivity;
import com.fenleto.chineseart.adapter.AchievementAdapter;
import com.fenleto.chineseart.adapter.HomeNewsAdapter;
import com.fenleto.chineseart.adapter.QuintessenceAdapter2;
import com.fenleto.chineseart.bean.AchievementModel;
import com.fenleto.chineseart.bean.NewsModel;
import com.fenleto.chineseart.bean.QuintessenceTitleModel;
import com.fenleto.chineseart.stub.BackendServer;
import com.fenleto.chineseart.util.StringUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Text helpers, list row types and recycling, late replies, phone rules and paged tabs. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Called before every test, including those that reach the server only through the app's own
     * requests.
     */
    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void stringUtils() {
        // Null and the empty string both give null rather than an empty array.
        assertNull(StringUtils.splitContent(null));
        assertNull(StringUtils.splitContent(""));
        // Going by this case, the one-argument form splits on ';'. An inner empty piece is kept
        // and the trailing one is dropped, as String.split does.
        assertArrayEquals(new String[]{"a", "", "b"}, StringUtils.splitContent("a;;b;"));
        // The two-argument form also gives null for empty input. Its separator is a regex, so the
        // | is escaped, and the . in a.b stays inside the first piece.
        assertNull(StringUtils.splitContent("", "\\|"));
        assertArrayEquals(new String[]{"a.b", "c"}, StringUtils.splitContent("a.b|c", "\\|"));
        // Traced from the expected text: the second argument replaces </p>, the third <br/>, the
        // fourth <p> and the fifth &nbsp;. So <p>A</p>&nbsp;<p>B<br/> becomes [A]x[B, with nothing
        // left for the break.
        assertEquals("[A]x[B", StringUtils.formatContent("<p>A</p>&nbsp;<p>B<br/>", "]", "", "[", "x"));
        // in sequence: a </p> turned into <p> becomes paragraphStart too
        assertEquals("**", StringUtils.formatContent("</p><p>", "<p>", "", "*", ""));
    }

    @Test
    public void rowTypes() {
        Context context = RuntimeEnvironment.getApplication();
        List<NewsModel.RowsEntity> news = new ArrayList<>();
        // One row for each type value 0 to 4, plus 9, a value outside that run.
        for (int type : new int[]{0, 1, 2, 3, 4, 9}) {
            NewsModel.RowsEntity row = new NewsModel.RowsEntity();
            row.setType(type);
            news.add(row);
        }
        // the carousel row takes no position, before the header has taken it out as after
        HomeNewsAdapter home = new HomeNewsAdapter(context, news, null);
        // Expected types by position: the header at 0, then positions 1 to 5 match the rows of
        // types 1, 2, 3, 4 and 9, so type 9 is expected to fall back to ITEM_TYPE_2.
        HomeNewsAdapter.ITEM_TYPE[] homeTypes = {HomeNewsAdapter.ITEM_TYPE.ITEM_HEADER,
                HomeNewsAdapter.ITEM_TYPE.ITEM_TYPE_1, HomeNewsAdapter.ITEM_TYPE.ITEM_TYPE_2,
                HomeNewsAdapter.ITEM_TYPE.ITEM_TYPE_3, HomeNewsAdapter.ITEM_TYPE.ITEM_TYPE_4,
                HomeNewsAdapter.ITEM_TYPE.ITEM_TYPE_2};
        for (int i = 0; i < homeTypes.length; i++) {
            assertEquals(homeTypes[i].ordinal(), home.getItemViewType(i));
        }

        // Two rows of type 3 with an image and HTML content, then a bare third row set to type 4.
        List<AchievementModel.RowsEntity> rows = new ArrayList<>();
        for (String content : new String[]{"<b>画</b>展2024年<p>不显示</p>", "<p>正文</p>"}) {
            AchievementModel.RowsEntity row = new AchievementModel.RowsEntity();
            row.setType(3);
            row.setImageUrl("/upload/a.png");
            row.setContent(content);
            rows.add(row);
        }
        rows.add(new AchievementModel.RowsEntity());
        rows.get(2).setType(4);
        AchievementAdapter achievements = new AchievementAdapter(context, rows);
        // Type 3 maps to ITEM_TYPE_1 and type 4 to ITEM_TYPE_2, even for a row with no image or
        // content.
        assertEquals(AchievementAdapter.ITEM_TYPE.ITEM_TYPE_1.ordinal(), achievements.getItemViewType(0));
        assertEquals(AchievementAdapter.ITEM_TYPE.ITEM_TYPE_2.ordinal(), achievements.getItemViewType(2));
        // The expected summary keeps only plain text outside paragraphs: the <b> tags go, the
        // digits 2024 go and the <p> block is not shown, leaving 画展年. A row whose whole content is
        // one paragraph gives an empty summary.
        assertEquals("画展年", summary(achievements, 0));
        assertEquals("", summary(achievements, 1));
    }

    /**
     * Binds one holder to two rows in turn, so anything left over from the first bind would show
     * on the second row.
     */
    @Test
    public void recycledRowsShowOnlyTheirOwnRow() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        List<AchievementModel.RowsEntity> achievements = new ArrayList<>();
        List<QuintessenceTitleModel.RowsEntity> quint = new ArrayList<>();
        // Row 0 points at an image the server serves and row 1 has none; both adapters get the
        // same pair.
        for (String image : new String[]{TestSupport.server().baseUrl() + "/upload/a.png", null}) {
            AchievementModel.RowsEntity achievement = new AchievementModel.RowsEntity();
            achievement.setType(3);
            achievement.setTitle(image == null ? "无图" : "有图");
            achievement.setImageUrl(image);
            achievements.add(achievement);
            QuintessenceTitleModel.RowsEntity row = new QuintessenceTitleModel.RowsEntity();
            row.setImageUrl(image);
            quint.add(row);
        }
        AchievementAdapter achievementAdapter = new AchievementAdapter(context, achievements);
        // Created with the view type the type-3 rows use, so both binds fit this holder.
        RecyclerView.ViewHolder holder = achievementAdapter.createViewHolder(list,
                AchievementAdapter.ITEM_TYPE.ITEM_TYPE_1.ordinal());
        achievementAdapter.bindViewHolder(holder, 0);
        achievementAdapter.bindViewHolder(holder, 1);
        // Only the second row's title may remain after the rebind.
        assertEquals("无图", ((TextView) holder.itemView.findViewById(R.id.tv_news_title)).getText().toString());

        QuintessenceAdapter2 quintAdapter = new QuintessenceAdapter2(context, quint);
        holder = quintAdapter.createViewHolder(list, 0);
        ImageView image = (ImageView) holder.itemView.findViewById(R.id.iv_quint_img);
        quintAdapter.bindViewHolder((QuintessenceAdapter2.QuintessenceViewHolder) holder, 0);
        // Waits until the first row's image has replaced the placeholder, so the rebind below has
        // a loaded picture to clear.
        TestSupport.waitFor(() -> !placeholder(image));
        quintAdapter.bindViewHolder((QuintessenceAdapter2.QuintessenceViewHolder) holder, 1);
        // Checked straight after binding, without waiting: a row with no image must show the
        // placeholder at once, not the previous row's picture.
        assertTrue(placeholder(image));
    }

    /**
     * There is no assertion here; the test fails only if something throws while replies reach
     * screens that are already destroyed.
     */
    @Test
    public void repliesToAScreenLeftAlreadyAreDropped() throws Exception {
        // Each entry is a fragment name, also used as the title, plus an optional id passed as an
        // int extra.
        String[][] screens = {{"AboutUsFragment"}, {"NewsDetailFragment", "2"}, {"QuinteNewsDetailFragment", "11"},
                {"MeetingIntroduceFragment"}};
        BackendServer server = TestSupport.server();
        for (String[] screen : screens) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                    .putExtra("Fragment", screen[0]).putExtra("title", screen[0]);
            if (screen.length > 1) {
                intent.putExtra("id", Integer.parseInt(screen[1]));
            }
            synchronized (server) { // the server answers once the screen is gone
                ActivityController<ContentActivity> c = Robolectric.buildActivity(ContentActivity.class, intent).setup();
                // Only the meeting screen needs a click to send its request; the other three are
                // just set up and torn down.
                if (screen.length == 1 && screen[0].startsWith("Meeting")) {
                    c.get().findViewById(R.id.tv_mechanism_introduce).performClick();
                    Thread.sleep(100);
                    ShadowLooper.idleMainLooper(); // the request has started
                }
                // Pauses, stops and destroys in lifecycle order while the server's monitor is
                // still held.
                c.pause().stop().destroy();
            }
            new URL(server.baseUrl() + Constants.ABOUT_US).openStream().close(); // answered after those
            // About half a second (20 × 25 ms) of idling the main looper lets any callback from a
            // late reply run against the destroyed screen.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /**
     * True only when the view shows a drawable created from ic_backgraound_bank; a view with no
     * drawable counts as not showing the placeholder.
     */
    private static boolean placeholder(ImageView image) {
        return image.getDrawable() != null
                && shadowOf(image.getDrawable()).getCreatedFromResId() == R.mipmap.ic_backgraound_bank;
    }

    /**
     * A number starting 127 is rejected as invalid and a blank entry counts as empty. A valid
     * number with spaces around it passes the phone checks and ends with the wrong
     * phone-or-password answer for the password x.
     */
    @Test
    public void phoneRules() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("手机号不合法", logIn(login, "12700000099"));
        assertEquals("请输入您的手机号", logIn(login, " "));
        assertEquals("手机号或密码错误", logIn(login, " 13700000099 "));
    }

    /**
     * The meeting screen opened from the cultural tab must fill its first tab but leave the second
     * empty until that tab is clicked.
     */
    @Test
    public void secondPageLoadsWhenShown() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_cultural_meeting).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.rl_meeting_introduce).performClick();
        ContentActivity meeting = Robolectric.buildActivity(ContentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView overview = (TextView) meeting.findViewById(R.id.tv_title_1);
        // Text in the first tab's overview shows that its own reply has arrived.
        TestSupport.waitFor(() -> overview.length() > 0);
        // A further 300 ms and an idle mean the empty time and image container checked below are
        // not just a slow reply.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        TextView time = (TextView) meeting.findViewById(R.id.tv_meeting_time);
        assertEquals("", time.getText().toString());
        assertEquals(0, ((ViewGroup) meeting.findViewById(R.id.ll_img_container)).getChildCount());

        // Showing the second tab is what must fill tv_meeting_time.
        meeting.findViewById(R.id.tv_position_merchants).performClick();
        TestSupport.waitFor(() -> time.length() > 0);
    }

    /**
     * Binds the row into a fresh holder of its own view type under a new RecyclerView parent and
     * returns the text shown in tv_news_content.
     */
    private static String summary(AchievementAdapter adapter, int position) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_news_content)).getText().toString();
    }

    /**
     * Fills the LoginFragment, found by its tag, with the phone and a fixed password, then returns
     * the toast the login button produces.
     */
    private static String logIn(LoginActivity login, String phone) throws Exception {
        View form = login.getSupportFragmentManager().findFragmentByTag("LoginFragment").getView();
        ((EditText) form.findViewById(R.id.et_user_name)).setText(phone);
        ((EditText) form.findViewById(R.id.et_psw)).setText("x");
        return click(form.findViewById(R.id.bt_login));
    }

    /**
     * Counts toasts first, so a new toast with the same text as the last one still ends the wait.
     */
    private static String click(View view) throws Exception {
        int before = ShadowToast.shownToastCount();
        view.performClick();
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() > before);
        return ShadowToast.getTextOfLatestToast();
    }
}
