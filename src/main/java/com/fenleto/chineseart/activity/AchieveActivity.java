/*
 * Shows one achievement record: onCreate inflates the layout, binds the views and calls initData,
 * which reads the "id" extra and posts it to ACHIEVEMENT_SHOW. On success the JSON is parsed into
 * ResultAchieModel; the title fills both the heading and the title bar. The HTML content goes into
 * a WebView, and image URLs from the record are added below it as ImageViews. When the content
 * yields pieces, each displayed image opens PictrueShowActivity at its own index. The back button
 * finishes the activity.
 */
package com.fenleto.chineseart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseActivity;
import com.fenleto.chineseart.bean.ResultAchieModel;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.StringUtils;

import org.apache.http.Header;
import org.json.JSONObject;

public class AchieveActivity extends BaseActivity  {
    @Bind(R.id.tv_news_title)TextView newsTitle;
    @Bind(R.id.ll_news_content)LinearLayout newsContent;
    @Bind(R.id.tv_title_name)TextView tvTitle;
    @Bind(R.id.ib_left_button)ImageButton imageButton;
    /**
     * Reused for each clickable image created in the success callback; only the last one stays
     * referenced.
     */
    ImageView imageView;
    /**
     * Written in the success callback and read later by image click listeners, which pass the
     * whole array on.
     */
    String [] imageUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_achiev);
        ButterKnife.bind(this);
        initData();

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Must run after ButterKnife.bind, since the response handler writes into the bound views.
     */
    private void initData() {
        Bundle bundle=getIntent().getExtras();
        // getExtras() returns null when the intent carries no extras, which would throw here; a
        // missing "id" key yields 0.
        int id=bundle.getInt("id");
        RequestParams param=new RequestParams();
        param.put("id",id);
        HttpClientUtils.post(this, Constants.ACHIEVEMENT_SHOW, param, new JsonHttpResponseHandler() {

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                ResultAchieModel resultAchieModel= JSON.parseObject(response.toString(),ResultAchieModel.class);
                newsTitle.setText(resultAchieModel.getTitle());
                //标题栏
                tvTitle.setText(resultAchieModel.getTitle());

                    //图片的解析
                    String imageUrl = resultAchieModel.getImageUrl();
                    // Replacing a null result with an empty array lets both loops and the viewer
                    // use imageUrls.length without further checks.
                    imageUrls = StringUtils.splitContent(imageUrl);
                    if (imageUrls == null) {
                        imageUrls = new String[0]; // a piece without pictures
                    }
                    //正文的解析
                    String[] newsText = StringUtils.splitContent(resultAchieModel.getContent(), "</p>");
                    newsTitle.setText(resultAchieModel.getTitle());
                    if( newsText != null) {
                        String data = resultAchieModel.getContent();
                        WebView webView = new WebView(AchieveActivity.this);
                        webView.setBackgroundColor(getResources().getColor(R.color.bgColor));
                        WebSettings webSettings = webView.getSettings();
                        webSettings.setDefaultTextEncodingName("utf-8");
                        // With a null base URL, relative links in the HTML have nothing to resolve
                        // against; the text is read as UTF-8.
                        webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                        newsContent.addView(webView);
                        // Image i is added only while i is below both the piece count and the URL
                        // count. With 3 pieces and 5 URLs, images 0 to 2 appear inline, while 3
                        // and 4 are not shown but still reach the viewer through the array.
                        for (int i = 0; i < newsText.length; i++) {
                            if (!newsText[i].isEmpty()) {
                            }
                            if (i < imageUrls.length && !imageUrls[i].isEmpty()) {
                                imageView = new ImageView(AchieveActivity.this);
                                imageView.setPadding(0,0,0,20);
                                imageView.setAdjustViewBounds(true);
                                // With adjustViewBounds on, the image keeps its aspect ratio while
                                // being capped at 335 pixels wide.
                                imageView.setMaxWidth(335);
                                mImageLoader.displayImage(imageUrls[i], imageView);
                                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
                                newsContent.addView(imageView);
                                // The listener cannot capture the changing loop variable, so each
                                // image keeps its own index in this copy.
                                final int finalI = i;
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(AchieveActivity.this, PictrueShowActivity
                                                .class);
                                        Bundle bundle = new Bundle();
                                        // The viewer receives every URL plus the tapped index, so
                                        // it can page through all images starting at the tapped
                                        // one.
                                        bundle.putStringArray("urls", imageUrls);
                                        bundle.putInt("pictureId", finalI);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    }else {
                        // When there are no content pieces, every non-empty URL is shown stretched
                        // with FIT_XY, and these images get no click handler.
                        for (int i = 0; i < imageUrls.length; i++) {
                            if (i < imageUrls.length && !imageUrls[i].isEmpty()) {
                                ImageView imageView = new ImageView(AchieveActivity.this);
                                imageView.setPadding(0,0,0,20);
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                mImageLoader.displayImage(imageUrls[i], imageView);
                                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT));
                                newsContent.addView(imageView);
                            }
                        }
                    }

            }
        });
    }
    }
