/*
 * Shows one meeting news article. It reads a news id from the host activity's intent, posts it to
 * the news-detail endpoint, and builds the article body into a vertical container at runtime.
 * onCreateView binds the views, then initData installs the scroll and back-to-top listeners before
 * it starts the request, so both exist before any content arrives. The success callback parses the
 * JSON, sets the title, and interleaves one text view per paragraph with the image at the same
 * index, then appends leftover images after the text. Tapping a paired or leftover picture opens
 * the picture viewer with the full URL list and that picture's index.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.activity.PictrueShowActivity;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.NewsReportInfoModel;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.StringUtils;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * description：会议新闻详情
 */
public class NewsReportInfoFragment extends BaseFragment {
    @Bind(R.id.fragment_news_info_up)
    ImageView imgUp;

    public static final String NEWS_REPORT_INFO_FRAGMENT = "NewsReportInfoFragment";

    @Bind(R.id.ll_news_content)
    LinearLayout newsContent;

    @Bind(R.id.fragment_news_info_scroll)
    ScrollView newsScroll;

    @Bind(R.id.tv_news_title)
    TextView tvTitle;

    /**
     * Kept as a field so the click listeners can pass the whole list to the viewer; after a
     * successful response it is never null, because a missing list becomes an empty array.
     */
    String[] imgUrl;

    private int newsId;

    /**
     * Takes no arguments: the news id is read from the activity's intent, not from fragment
     * arguments.
     */
    public static NewsReportInfoFragment newInstance() {
        NewsReportInfoFragment newsInfoFragment = new NewsReportInfoFragment();
        return newsInfoFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_info, container, false);
        // Binding has to come before initData, which uses newsScroll and imgUp directly.
        ButterKnife.bind(this,view);
        initData();
        return view;
    }

    private void initData() {
        moveToTop();
        NewsDetailTask();
    }

    /**
     * 获取数据
     */
    private void NewsDetailTask() {
        RequestParams params = new RequestParams();
        // Falls back to id 1 when the intent carries no newsId extra.
        newsId = getActivity().getIntent().getIntExtra("newsId", 1);
        params.put("id", newsId);
        HttpClientUtils.post(mContext, Constants.NEWS_REPORT_INFO, params, new JsonHttpResponseHandler() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The response can arrive after the fragment is detached, when getResources and
                // the bound views would fail, so the update is dropped.
                if (!isAdded()) {
                    return;
                }
                NewsReportInfoModel newsDetailModel = JSON.parseObject(response.toString(), NewsReportInfoModel.class);
                tvTitle.setText(newsDetailModel.getData().getTitle());
                String picUrl = newsDetailModel.getData().getImage();
                imgUrl = StringUtils.splitContent(picUrl);
                // splitContent can return null here; the empty array lets the index checks below
                // run without separate null guards.
                if (imgUrl == null) {
                    imgUrl = new String[0]; // a piece without pictures
                }
                // 按段落拆分正文
                final String[] paragraphs = StringUtils.splitContent(newsDetailModel.getData().getContent(), "<p>");
                // A null split means there are no paragraphs at all, which is handled by the
                // images-only branch at the end.
                if (paragraphs != null) {
                    for (int i = 0; i < paragraphs.length; i++) {
                        // Empty paragraphs get no text view, but the image at the same index is
                        // still added below.
                        if (!paragraphs[i].isEmpty()) {
                            TextView textView = new TextView(mContext);
                            textView.setTextSize(13);
                            textView.setTextColor(getResources().getColor(R.color.textHintColor));
                            // Each paragraph starts with the R.string.space prefix, and its text
                            // goes through StringUtils.formatContent with the double newline, an
                            // empty string and both space resources.
                            textView.setText(mContext.getResources().getText(R.string.space) + StringUtils.formatContent(paragraphs[i], "\n\n", "", mContext.getText(R.string.space).toString(), mContext.getText(R.string.spaceMeeting).toString()));
                            newsContent.addView(textView);
                        }
                        // Copied into a final local so that each click listener keeps its own
                        // index instead of the changing loop variable.
                        final int picId = i;
                        // Places picture i after paragraph i. Example: 3 paragraphs and 5 URLs
                        // give p0, img0, p1, img1, p2, img2, and the next loop adds img3 and img4.
                        // With 5 paragraphs and 2 URLs, only the first two paragraphs get a
                        // picture.
                        if (i < imgUrl.length && !imgUrl[i].isEmpty()) {
                            imageView = new ImageView(mContext);
                            imageView.setPadding(0, 0, 0, 20);
                            imageView.setAdjustViewBounds(true);
                            // Together with adjustViewBounds, this keeps the picture's aspect
                            // ratio while capping its width at 330 pixels.
                            imageView.setMaxWidth(330);
                            mImageLoader.displayImage(imgUrl[i], imageView, options);
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            newsContent.addView(imageView);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext,
                                            PictrueShowActivity.class);
                                    Bundle bundle = new Bundle();
                                    // The viewer receives every URL plus the tapped index, so it
                                    // can open on this picture and page through the rest.
                                    bundle.putStringArray("urls", imgUrl);
                                    bundle.putInt("pictureId", picId);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                        }
                    }

                    // Starts at paragraphs.length, so images already paired with a paragraph
                    // are not added twice. These use FIT_XY instead of bounds adjustment.
                    for (int i = paragraphs.length; i < imgUrl.length; i++) {
                        final int picId = i;
                        if (!imgUrl[i].isEmpty()) {
                            imageView = new ImageView(mContext);
                            imageView.setPadding(0, 0, 0, 20);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            mImageLoader.displayImage(imgUrl[i], imageView, options);
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            newsContent.addView(imageView);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext,
                                            PictrueShowActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putStringArray("urls", imgUrl);
                                    bundle.putInt("pictureId", picId);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                        }

                    }
                } else {
                    // 没有一个段落，只有图片，这种情况图片就应该排在前面
                    for (int i = 0; i < imgUrl.length; i++) {
                        if (i < imgUrl.length && !imgUrl[i].isEmpty()) {
                            ImageView imageView = new ImageView(mContext);
                            imageView.setPadding(0, 0, 0, 20);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            mImageLoader.displayImage(imgUrl[i], imageView, options);
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            newsContent.addView(imageView);
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Only a toast is shown; the container stays empty and no retry is scheduled.
                EasyToast.showShort(mContext, "数据加载失败");
            }
        });
    }
    /**
     * One placeholder image covers loading, empty-URI and failed loads; it is built once per
     * fragment and shared by every displayImage call.
     */
    DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.ic_backgraound_bank)
            .showImageForEmptyUri(R.mipmap.ic_backgraound_bank)
            .showImageOnFail(R.mipmap.ic_backgraound_bank).build();
    ImageView imageView;

    /**
     * 回到顶部
     */
    private void moveToTop() {

        // After the finger lifts, this polls every 5 ms until the scroll offset stops changing,
        // then updates the back-to-top button. Example: offsets 120, 180, 200, 200 give three
        // reschedules, then handleStop.
        newsScroll.setOnTouchListener(new View.OnTouchListener() {
            // 上次记录的滚动位置
            private int lastY = 0;
            // Tag that handleMessage uses to recognise this listener's polling messages.
            private int touchEventId = -9983761;
            // Created on the thread that installs the listener, the main thread in onCreateView,
            // so polling runs there and may touch views.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Two equal consecutive readings mean the scroll has settled. Otherwise
                        // the next poll is queued and the current offset is recorded for the next
                        // comparison.
                        if (lastY == scroller.getScrollY()) {
                            handleStop();
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Polling starts only on ACTION_UP, because a fling can keep scrolling after
                    // the finger lifts.
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returning false leaves the event to the ScrollView, so normal scrolling still
                // works.
                return false;
            }

            // 处理停止的状态
            private void handleStop() {
                // Offsets from 1 to 30 change nothing, so the button keeps its previous state. For
                // example, stopping at 20 after resting at 200 leaves it visible.
                if (newsScroll.getScrollY() == 0) {
                    imgUp.setVisibility(View.GONE);
                } else if (newsScroll.getScrollY() > 30) {
                    //布局被顶起来后显示
                    imgUp.setVisibility(View.VISIBLE);
                }
            }
        });

        imgUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps instead of smooth-scrolling. The button is hidden here directly because
                // this jump produces no touch event to trigger handleStop.
                newsScroll.scrollTo(0, 0);
                imgUp.setVisibility(View.GONE);
            }
        });
    }
}
