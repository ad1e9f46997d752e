/*
 * Robolectric tests drive the home, quintessence and cultural-meeting tabs of MainActivity against
 * the TestSupport server, checking what each list shows and which screen each tap opens. A test
 * builds MainActivity, finds a fragment by tag, forces its RecyclerView to lay out through row,
 * clicks a row or one of its views, and builds the activity that click started with next. Detail
 * screens are awaited with detail until their content column fills, after which paragraphs and
 * images split that column into text children and image children. Expected URLs come from url,
 * built on the server's base address.
 */
package com.fenleto.chineseart;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.fenleto.chineseart.activity.ContentActivity;
import com.fenleto.chineseart.activity.MainActivity;
import com.fenleto.chineseart.activity.PictrueShowActivity;
import com.fenleto.chineseart.activity.VideoActivity;
import com.fenleto.chineseart.activity.VideoActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() {
        // The server is obtained before any activity is built, so the screens' requests and url's
        // base address point at the same instance.
        TestSupport.server();
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp") // a tall screen: the first layout reaches the list's end
    public void homeListCarouselDetailAndPicture() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        RecyclerView list = list(home, R.id.recyclerView);
        String[] titles = {"文化艺术大会开幕", "书画名家现场创作", "美育成果展开展", "开幕式视频"};
        for (int i = 0; i < titles.length; i++) {
            // Home titles are checked from adapter position 1 onward, so title i sits at position
            // i + 1 and position 0 is not checked here.
            assertEquals(titles[i], text(row(list, i + 1), R.id.tv_news_title));
        }
        // Pending main-looper work must run before the child PagerFragment can be found by its
        // tag.
        ShadowLooper.idleMainLooper();
        Fragment pager = home.getChildFragmentManager().findFragmentByTag("PagerFragment");
        // The carousel fragment has to sit in the container with id fl, and its imgList argument
        // must hold the two banner URLs in this order.
        assertEquals(R.id.fl, ((View) pager.getView().getParent()).getId());
        assertEquals(Arrays.asList(url("home/banner1.png"), url("home/banner2.png")),
                pager.getArguments().getStringArrayList("imgList"));

        row(list, 1).performClick();
        // Under Robolectric the click only records an intent; next builds the started screen so
        // its fragment can be read.
        FragmentActivity content = (FragmentActivity) next(main);
        ViewGroup body = detail(content, "NewsDetailFragment");
        // The title appears twice, once in the window's title bar and once in the detail header,
        // which is reached through the body's root view.
        assertEquals("文化艺术大会开幕", text(content.getWindow().getDecorView(), R.id.tv_title_name));
        assertEquals("文化艺术大会开幕", text(body.getRootView(), R.id.tv_news_title));
        assertEquals(Arrays.asList("大会今日在京开幕，各地艺术家齐聚一堂。", "开幕式上展出了书画作品三百余件。"), paragraphs(body));
        List<View> images = images(body);
        assertEquals(2, images.size());
        // Clicking the second picture opens PictrueShowActivity with its pager on index 1, the
        // clicked picture's place among the images.
        images.get(1).performClick();
        Activity show = next(content);
        assertEquals(PictrueShowActivity.class, show.getClass());
        assertEquals(1, ((ViewPager) show.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void videoRowsPlayTheirUrls() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = list(main.getSupportFragmentManager().findFragmentByTag("HomeFragment"), R.id.recyclerView);
        // Position 4 is the fourth title, the opening video; its image view, not the whole row,
        // starts the player.
        row(home, 4).findViewById(R.id.iv_news_image).performClick();
        playing(next(main), VideoActivity.class, "开幕式视频", "video/opening.mp4");

        // Switching tabs is a radio-button click; quintList idles the looper so the new tab's
        // fragment exists before it is searched.
        main.findViewById(R.id.rb_quintessence).performClick();
        RecyclerView quint = quintList(main);
        row(quint, 2).findViewById(R.id.iv_news_image).performClick();
        playing(next(main), VideoActivity.class, "名家讲座", "video/lecture.mp4");

        main.findViewById(R.id.rb_cultural_meeting).performClick();
        // The meeting tab's fragment needs this idle before its view can be searched for the
        // achievement entry.
        ShadowLooper.idleMainLooper();
        main.getSupportFragmentManager().findFragmentByTag("CulturalMeetingFragment").getView()
                .findViewById(R.id.rl_achievement).performClick();
        FragmentActivity content = (FragmentActivity) next(main);
        RecyclerView achievements = list(content.getSupportFragmentManager().findFragmentByTag("AchievementFragment"), R.id.recyclerView);
        row(achievements, 2).findViewById(R.id.iv_news_image).performClick();
        // Achievement rows play through VideoActivity2, while home and quintessence rows use
        // VideoActivity.
        playing(next(content), VideoActivity2.class, "美术教育工作联系会", "video/meeting.mp4");
    }

    @Test
    public void quintessenceListAndDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_quintessence).performClick();
        RecyclerView list = quintList(main);
        String[] titles = {"国画之美", "书法源流", "名家讲座"};
        for (int i = 0; i < titles.length; i++) {
            // Unlike the home list, quintessence titles start at adapter position 0.
            assertEquals(titles[i], text(row(list, i), R.id.tv_news_title));
        }
        row(list, 0).performClick();
        FragmentActivity content = (FragmentActivity) next(main);
        ViewGroup body = detail(content, "QuinteNewsDetailFragment");
        assertEquals("国画之美", text(content.getWindow().getDecorView(), R.id.tv_title_name));
        assertEquals("国画之美", text(body.getRootView(), R.id.tv_news_title));
        assertEquals(Arrays.asList("国画讲究笔墨意境。", "山水花鸟各有所长。"), paragraphs(body));
        images(body).get(0).performClick();
        // The picture screen is not built here; only the intent's urls extra is read, and it holds
        // the single picture of this article.
        Intent show = shadowOf(content).getNextStartedActivity();
        assertEquals(PictrueShowActivity.class.getName(), show.getComponent().getClassName());
        assertArrayEquals(new String[]{url("quint/q11.png")}, show.getStringArrayExtra("urls"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real bitmaps: a recycled one can't be saved
    public void sinologyShowsOpensAndSavesItsPicture() throws Exception {
        // The extras ask ContentActivity for the SinologyFragment screen of item 12 with its
        // title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class)
                .putExtra("Fragment", "SinologyFragment").putExtra("id", 12).putExtra("title", "书法源流");
        ContentActivity sinology = Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
        ImageView image = (ImageView) sinology.findViewById(R.id.iv_sinology_img);
        // The wait ends once ImageLoader has registered a load for the view; the registered key is
        // the URL followed by an underscore and the target size, as Universal Image Loader builds
        // its memory-cache keys, hence the startsWith check.
        TestSupport.waitFor(() -> ImageLoader.getInstance().getLoadingUriForView(image) != null);
        assertTrue(ImageLoader.getInstance().getLoadingUriForView(image).startsWith(url("quint/q12a.png") + "_"));
        image.performClick();
        // The click passes both of the item's pictures, in order, to the picture screen.
        assertArrayEquals(new String[]{url("quint/q12a.png"), url("quint/q12b.png")},
                shadowOf(sinology).getNextStartedActivity().getStringArrayExtra("urls"));
        // The long press saves the shown picture, so the view has to be laid out with a non-zero
        // width first.
        TestSupport.waitFor(() -> image.getWidth() > 0);
        assertTrue(image.performLongClick());
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Only the toast's prefix is checked, because the rest of the text names where the file
        // went.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("图片已保存到"));
    }

    private static String url(String path) {
        // For example, home/banner1.png becomes the base address followed by
        // /upload/home/banner1.png.
        return TestSupport.server().baseUrl() + "/upload/" + path;
    }

    private static RecyclerView list(Fragment fragment, int id) {
        return (RecyclerView) fragment.getView().findViewById(id);
    }

    private static RecyclerView quintList(MainActivity main) {
        // A tab that was just clicked commits its fragment only after this idle, so the lookup by
        // tag would otherwise find nothing.
        ShadowLooper.idleMainLooper();
        return list(main.getSupportFragmentManager().findFragmentByTag("QuintessenceFragment"), R.id.recyclerView);
    }

    /** The row at an adapter position, with the list laid out tall enough to hold every row. */
    private static View row(RecyclerView list, int position) throws Exception {
        // The wait needs both an adapter and one bound child; the exact 720 by 20000 measure and
        // layout then binds rows a normal screen height would leave out, so findViewByPosition can
        // return them, and a position past the data still yields null.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Builds the activity that the given one started last, from its intent. */
    private static Activity next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each click can be followed by
        // only one next.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class name in the intent's component is resolved to an Activity subclass, so
        // Robolectric builds the exact type the app asked for.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The detail fragment's content column, once the server's answer has filled it. */
    private static ViewGroup detail(FragmentActivity content, String tag) throws Exception {
        ViewGroup body = (ViewGroup) content.getSupportFragmentManager().findFragmentByTag(tag)
                .getView().findViewById(R.id.ll_news_content);
        // The column fills only when the server's answer arrives, so an empty column means the
        // answer is still pending.
        TestSupport.waitFor(() -> body.getChildCount() > 0);
        return body;
    }

    private static List<String> paragraphs(ViewGroup body) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < body.getChildCount(); i++) {
            if (body.getChildAt(i) instanceof TextView) {
                // Surrounding whitespace is stripped, so each paragraph compares without its
                // indentation or line breaks.
                texts.add(((TextView) body.getChildAt(i)).getText().toString().strip());
            }
        }
        return texts;
    }

    private static List<View> images(ViewGroup body) {
        List<View> images = new ArrayList<>();
        for (int i = 0; i < body.getChildCount(); i++) {
            // Only ImageView children are kept, in layout order, so index 1 is the second picture
            // in the article.
            if (body.getChildAt(i) instanceof ImageView) {
                images.add(body.getChildAt(i));
            }
        }
        return images;
    }

    private static void playing(Activity video, Class<?> type, String title, String path) throws Exception {
        assertEquals(type, video.getClass());
        // The title bar is filled asynchronously, so it is waited on before the VideoView's URI is
        // compared with url(path).
        TestSupport.waitFor(() -> title.equals(text(video.getWindow().getDecorView(), R.id.tv_title_name)));
        assertEquals(url(path), shadowOf((VideoView) video.findViewById(R.id.videoView)).getVideoURIString());
    }
}
