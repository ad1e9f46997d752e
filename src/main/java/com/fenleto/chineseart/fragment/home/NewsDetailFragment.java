/*
 * Shows one news article: the id passed in the arguments is posted to the news-detail endpoint,
 * and the reply becomes a title plus paragraph text views and image views added to a vertical
 * container. Paragraphs come from StringUtils.splitContent with the <p> marker, and pictures from
 * splitting the picture field. Tapping an inline image opens the picture viewer at that index with
 * the full URL list. A touch listener on the scroll view shows or hides a back-to-top button once
 * scrolling settles. Helpers for a progress dialog, dp conversion, JPEG compression and saving a
 * bitmap sit alongside.
 */
package com.fenleto.chineseart.fragment.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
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
import android.widget.Toast;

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
import com.fenleto.chineseart.bean.NewsDetailModel;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.StringUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import org.apache.http.Header;
import org.json.JSONObject;

public class NewsDetailFragment extends BaseFragment {
    public static final String NEWS_DETAIL_FRAGMENT = "NewsDetailFragment";
    @Bind(R.id.tv_news_title)
    TextView newsTitle;
    //    新闻主要内容
    @Bind(R.id.ll_news_content)
    LinearLayout newsContent;
    @Bind(R.id.fragment_news_details_up)
    ImageView newsUp;
    @Bind(R.id.fragment_news_details_scroll)
    ScrollView newsScroll;
    //   声明一个ImageView
    ImageView imageView;
    //    fragment之间通信
    private Bundle arguments;
    //    进度条
    private ProgressDialog progressDialog;
    //   新闻图片地址
    String[] imgUrl;
    /**
     * 保存图片的结果提示
     */
    String result;
    /**
     * Set by SaveImage on each save, so it is shared fragment state rather than a local of the
     * task.
     */
    FileOutputStream outputStream;

    /**
     * 使用静态工厂模式方法
     * @param bundle
     * @return
     */
    public static NewsDetailFragment newInstance(Bundle bundle) {
        NewsDetailFragment newsDetailFragment = new NewsDetailFragment();
        // A null bundle leaves the arguments unset, while NewsDetailTask reads an id from them, so
        // callers need to pass a bundle holding an int under "id".
        if (bundle != null) {
            newsDetailFragment.setArguments(bundle);
        }
        return newsDetailFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here so NewsDetailTask, which runs from onCreateView, can read the id.
        arguments = getArguments();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_detail, container, false);
        ButterKnife.bind(this, view);
        initData();
        return view;
    }
    /**
     * 图片显示参数设置
     */
    DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.ic_backgraound_bank)//默认显示的图片
            .showImageForEmptyUri(R.mipmap.ic_backgraound_bank)
            .showImageOnFail(R.mipmap.ic_backgraound_bank)//加载失败显示的图片
            .build();
    /**
     * 初始化数据
     */
    private void initData() {
//        加载数据
        NewsDetailTask();
        moveToTop();
    }

    private void moveToTop() {
        newsScroll.setOnTouchListener(new View.OnTouchListener() {

            // Remembers the scroll offset from the previous poll, so the handler can tell when
            // movement has stopped.
            private int lastY = 0;
            // Only messages with this what value are acted on; it is the tag shared by onTouch and
            // handleMessage.
            private int touchEventId = -9983761;
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // After the finger lifts, the handler polls every 5 ms. While scrollY
                        // keeps changing, as during a fling, it re-posts itself and records the
                        // new offset; two equal readings in a row mean the scroll has settled. For
                        // example, readings 400, 520, 520 stop on the third poll.
                        if (lastY == scroller.getScrollY()) {
                            handleStop();
                        }else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    handler.sendMessageDelayed(
                            handler.obtainMessage(touchEventId, v), 5);
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls and
                // flings normally.
                return false;
            }

            private void handleStop() {
                // At offset 0 the button hides and above 30 it shows; offsets 1 to 30 keep
                // whatever visibility the button already had.
                if (newsScroll.getScrollY()==0){
                    newsUp.setVisibility(View.GONE);
                }else if(newsScroll.getScrollY()>30){
                    newsUp.setVisibility(View.VISIBLE);
                }
            }
        });
//        点击按钮返回顶部
        newsUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Jumps to the top without animation and hides the button directly, since no
                // touch-up will trigger handleStop.
                newsScroll.scrollTo(0,0);
                newsUp.setVisibility(View.GONE);
            }
        });
    }
    /**
     * 请求新闻详情数据
     */
    private void NewsDetailTask() {
        RequestParams params = new RequestParams();
        // Bundle.getInt yields 0 when "id" is absent, and that 0 would then be posted as the id.
        params.put("id",arguments.getInt("id"));
        HttpClientUtils.post(mContext, Constants.NEWS_DETAIL, params, new JsonHttpResponseHandler(){
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The reply can arrive after the fragment is detached, when getResources would
                // throw, so the reply is dropped.
                if (!isAdded()) {
                    return;
                }
                NewsDetailModel newsDetailModel = JSON.parseObject(response.toString(), NewsDetailModel.class);
//                显示新闻标题
                newsTitle.setText(newsDetailModel.getTitle());
//                获取图片的地址
                String picUrl = newsDetailModel.getPic();
                imgUrl = StringUtils.splitContent(picUrl);
                // An absent picture list becomes an empty array, so the index checks below can use
                // imgUrl.length directly.
                if (imgUrl == null) {
                    imgUrl = new String[0]; // a piece without pictures
                }
                String[] formatContent = StringUtils.splitContent(newsDetailModel.getContent(),"<p>");
                if (formatContent != null) {
                    int i;
                    // Paragraph i is followed by picture i, pairing text and images by position.
                    // With 3 paragraphs and 5 pictures, paragraphs 0 to 2 each get their picture
                    // and pictures 3 and 4 are added by the next loop. With 5 paragraphs and 2
                    // pictures, paragraphs 2 to 4 stand alone.
                    for (i = 0; i < formatContent.length; i++) {
                        // Empty pieces add no text but still occupy an index, so the paired
                        // picture keeps its position.
                        if (!formatContent[i].isEmpty()) {
                            TextView textView = new TextView(mContext);
                            textView.setTextSize(13.0f);
                            textView.setTextColor(getResources().getColor(R.color.textHintColor));
                            // The text is the R.string.space prefix followed by the paragraph as
                            // reshaped by StringUtils.formatContent with the given strings.
                            textView.setText(
                                    mContext.getResources().getText(R.string.space)+
                                            StringUtils.formatContent(formatContent[i],
                                                    "\n\n","",
                                                    mContext.getText(R.string.space).toString(),
                                                    mContext.getText(R.string.spaceMeeting).toString()));
                            newsContent.addView(textView);
                        }
                        // An empty URL creates no image view, but its index still counts, so picId
                        // matches the picture's position in imgUrl, which is what the viewer
                        // receives.
                        if (i < imgUrl.length && !imgUrl[i].isEmpty()) {
                            imageView = new ImageView(mContext);
                            imageView.setPadding(0,0,0,20);
                            mImageLoader.displayImage(imgUrl[i],imageView,options);
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                            imageView.setAdjustViewBounds(true);
                            imageView.setMaxWidth(335);
                            newsContent.addView(imageView);
                            // Copied into a final local because the loop variable keeps changing
                            // and the anonymous listener needs this iteration's value.
                            final int picId = i;
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, PictrueShowActivity.class);
                                    Bundle bundle = new Bundle();
                                    // The viewer gets every URL plus the tapped index, so it can
                                    // start at that picture and page through the others.
                                    bundle.putStringArray("urls",imgUrl);
                                    bundle.putInt("pictureId",picId);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                    // Pictures beyond the paragraph count are appended at the end, stretched with
                    // FIT_XY, and keep their true index for the viewer.
                    for (i = formatContent.length;i <imgUrl.length; i++){
                        if (!imgUrl[i].isEmpty()) {
                            imageView = new ImageView(mContext);
                            imageView.setPadding(0,0,0,20);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            mImageLoader.displayImage(imgUrl[i],imageView,options);
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                            newsContent.addView(imageView);
                            final int picId = i;
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(mContext, PictrueShowActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putStringArray("urls",imgUrl);
                                    bundle.putInt("pictureId",picId);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                }else{
                    // Without paragraph content every picture is shown in order, but these images
                    // get no click listener.
                    for (int i = 0; i < imgUrl.length; i++) {
                        if (i < imgUrl.length && !imgUrl[i].isEmpty()) {
                            ImageView imageView = new ImageView(mContext);
                            imageView.setPadding(0,0,0,20);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            mImageLoader.displayImage(imgUrl[i],imageView,options);
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                            newsContent.addView(imageView);
                        }
                    }
                }
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                EasyToast.showShort(mContext, "数据加载失败");
            }
        });

    }

    /**
     * 载入完成后，消失进度条
     */
    public void dismissProgressDialog() {
        // Clearing the field after dismissing lets the next showProgressDialog create a fresh
        // dialog, and the isShowing check makes a second call do nothing.
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     *  Create progressDialog
     */
    private void showProgressDialog() {
        // A new dialog replaces the field on each call, and touches outside it do not dismiss it.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getText(R.string.LoadText));
        progressDialog.show();
    }

    /**
     * DP转换为PX
     * @param dp
     * @return
     */
    public float DpTooPx(float dp) {
        // Multiplies by the display density; for example, 16 dp on a density-2.0 screen gives 32
        // px.
        final float scale = getResources().getDisplayMetrics().density;//将分辨率的密度赋给值
        float px = scale * dp;
        return px;
    }


    /**
     * 图片质量压缩
     *
     * @param image
     * @return
     */
    public static Bitmap compressBmpFromBmp(Bitmap image) {
        // Re-encodes as JPEG starting at quality 60 and lowers the quality by 10 while the output
        // exceeds 200 KB, measured with integer division by 1024, so 205,000 bytes counts as 200
        // and passes. The qualities tried run 60, 50 and on down to 0. When the next step would be
        // -10, the loop stops and keeps the quality-0 bytes even if they are still over the limit.
        // The result is decoded back into a new Bitmap.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //初始压缩质量为60
        int options = 60;
        //第一个参数：压缩的格式，第二个参数：压缩的比例，第三个参数：压缩到的流
        image.compress(Bitmap.CompressFormat.JPEG, options, baos);

        //循环判断如果压缩后图片是否大于200k,大于继续压缩
        while ((baos.toByteArray().length / 1024) > 200) {
            options -= 10;//图片质量每次减少10
            if (options < 0) {
                break;
            }
            // Without reset, the next compress would append to the old bytes, and the size test
            // would never see the new result alone.
            baos.reset();//重置baos即让下一次的写入覆盖之前的内存数据
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        //压缩好后写入到流中
        ByteArrayInputStream inputStream = new ByteArrayInputStream(baos.toByteArray());
        //读取流生成新的图片
        Bitmap bmp = BitmapFactory.decodeStream(inputStream);
        return bmp;
    }

    /**
     * 保存图片
     */

    private class SaveImage extends AsyncTask<Bitmap,Void,String> {

        @Override
        protected String doInBackground(Bitmap... bitmaps) {
            try {
                // result starts as the failure text and is replaced by the success text, carrying
                // the folder path, only after the file is written, flushed and closed. Any
                // exception along the way leaves the failure text.
                result = getResources().getString(R.string.save_picture_failed);
                String sdcard = Environment.getExternalStorageDirectory().toString();
                File file = new File(sdcard, "Download");
                if (!file.exists()){
                    file.mkdirs();
                }
                // Names the file after the current time in milliseconds, so saves made in
                // different milliseconds don't overwrite each other.
                final File imageFile = new File(file.getAbsolutePath(),new Date().getTime()+".jpg");
                outputStream = new FileOutputStream(imageFile);
                Bitmap image = bitmaps[0];
                // Only the first bitmap passed to execute is saved, at JPEG quality 100.
                image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                result = getResources().getString(R.string.save_picture_success,file.getAbsolutePath());
            }catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            // Shows the shared result field, which holds the same text that doInBackground
            // returned as s.
            Toast.makeText(getContext(),result,Toast.LENGTH_SHORT).show();
        }
    }
}
