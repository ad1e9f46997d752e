/*
 * Shows one article fetched by id. The id from the fragment arguments is posted to the detail
 * endpoint, the JSON answer is parsed into a model, and its title fills the bound text view. The
 * body is split into paragraphs and the image field into urls, and both are added in turn as views
 * to the bound content layout. Pictures placed while paragraphs exist open a full-screen viewer on
 * tap, with the whole url list and their index. The arguments are read in onCreate, before
 * onCreateView binds the views and starts the request, so the callback can rely on both.
 */
package com.fenleto.chineseart.fragment.quintessence;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fenleto.chineseart.bean.GuoCuiModel;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import org.apache.http.Header;
import org.json.JSONObject;

public class QuinteNewsDetailFragment extends BaseFragment {
    public static final String QUINTE_NEWS_DETAIL_FRAGMENT = "QuinteNewsDetailFragment";

    @Bind(R.id.tv_news_title)
    TextView newsTitle;

    @Bind(R.id.ll_news_content)
    LinearLayout newsContent;

    /**
     * Holds only the most recently created picture view: each new picture overwrites it, and the
     * click listeners do not read it.
     */
    ImageView imageView;

    private ProgressDialog progressDialog;
    /**
     * Urls of the article's pictures, set in the response callback and not null after it; every
     * click listener passes the whole array to the viewer.
     */
    String[] imgUrl;

    private Bundle arguments;

    /**
     * The same placeholder drawable is shown while a picture loads, when its url is empty and when
     * loading fails.
     */
    DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.ic_backgraound_bank)
            .showImageForEmptyUri(R.mipmap.ic_backgraound_bank)
            .showImageOnFail(R.mipmap.ic_backgraound_bank)
            .build();

    /**
     * Callers must supply a bundle holding an int under "id"; getInt returns 0 when it is absent.
     */
    public static QuinteNewsDetailFragment newInstance(Bundle bundle) {
        QuinteNewsDetailFragment newsDetailFragment = new QuinteNewsDetailFragment();
        newsDetailFragment.setArguments(bundle);
        return newsDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the arguments are in place before NewsDetailTask
        // reads them.
        arguments = getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_detail, container, false);
        ButterKnife.bind(this, view);
        // The request starts only after the views are bound, since its callback writes into them.
        initData();
        return view;
    }

    private void initData() {
        NewsDetailTask();
    }

    private void NewsDetailTask() {
        RequestParams params = new RequestParams();
        // The id is sent as an int value; with no id in the bundle, 0 is sent.
        params.put("id", arguments.getInt("id"));
        HttpClientUtils.post(mContext, Constants.QUINTESSENCE_Detail, params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The answer can arrive after the fragment has been detached, when getResources()
                // and the bound views can no longer be used, so the response is dropped.
                if (!isAdded()) {
                    return;
                }
                GuoCuiModel guoCuiModel = JSON.parseObject(response.toString(), GuoCuiModel.class);
                newsTitle.setText(guoCuiModel.getTitle());
                String imageUrl = guoCuiModel.getImageUrl();
                imgUrl = StringUtils.splitContent(imageUrl);
                // Replacing null with an empty array lets the loops below compare against
                // imgUrl.length without further null checks.
                if (imgUrl == null) {
                    imgUrl = new String[0]; // a piece without pictures
                }
                String content = guoCuiModel.getContent();
                String[] paragraphs = StringUtils.splitContent(content, "</p>");
                if (paragraphs != null) {
                    // Paragraph i is followed by picture i. With 3 paragraphs and 5 urls, this
                    // loop emits text and picture for indexes 0 to 2 and the loop below adds
                    // pictures 3 and 4. With 5 paragraphs and 2 urls, only the first two
                    // paragraphs get a picture. An empty paragraph or url is skipped but still
                    // uses up its index.
                    for (int i = 0; i < paragraphs.length; i++) {
                        if (!paragraphs[i].isEmpty()) {
                            TextView textView = new TextView(mContext);
                            textView.setTextSize(13);
                            textView.setTextColor(getResources().getColor(R.color.textHintColor));
                            // Each paragraph is prefixed with the space string and passed through
                            // formatContent with the space and spaceMeeting strings before it is
                            // shown.
                            textView.setText(mContext.getResources().getText(R.string.space) + StringUtils.formatContent(paragraphs[i], "\n\n", "", mContext.getText(R.string.space).toString(), mContext.getText(R.string.spaceMeeting).toString()));
                            newsContent.addView(textView);
                        }
                        if (i < imgUrl.length && !imgUrl[i].isEmpty()) {
                            imageView = new ImageView(mContext);
                            // The loop counter keeps changing, so a copy is taken for the listener
                            // to capture; the viewer opens at this index in imgUrl.
                            int picId = i;
                            imageView.setPadding(0,0,0,20);
                            imageView.setAdjustViewBounds(true);
                            // The max width takes effect because adjustViewBounds is on, which
                            // also keeps the picture's aspect ratio.
                            imageView.setMaxWidth(335);
                            mImageLoader.displayImage(imgUrl[i], imageView,options);
                            newsContent.addView(imageView);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, PictrueShowActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putStringArray("urls", imgUrl);
                                    bundle.putInt("pictureId", picId);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                    // Pictures left over once the paragraphs run out are stacked at full width;
                    // when paragraphs are at least as many as urls, this loop does not run.
                    for (int i = paragraphs.length; i < imgUrl.length; i++) {
                        if (!imgUrl[i].isEmpty()){
                            imageView = new ImageView(mContext);
                            int picId = i;
                            imageView.setPadding(0,0,0,20);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            mImageLoader.displayImage(imgUrl[i], imageView,options);
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                            newsContent.addView(imageView);
                            imageView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, PictrueShowActivity.class);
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
                    // When the body yields no paragraphs, only the pictures are shown, stretched
                    // to full width and with no tap handler.
                    for (int i = 0; i < imgUrl.length; i++) {
                        if (i < imgUrl.length && !imgUrl[i].isEmpty()) {
                            ImageView imageView = new ImageView(mContext);
                            imageView.setPadding(0,0,0,20);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            mImageLoader.displayImage(imgUrl[i], imageView,options);
                            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                            newsContent.addView(imageView);
                        }
                    }
                }
            }

            // Failures are ignored, which leaves the title and content empty.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

            }
        });
    }

    /**
     * 取消显示正在下载对话框
     */
    public void dismissProgressDialog() {
        // The field is cleared after dismissing, so a repeated call finds null and does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Writes a bitmap as a JPEG at quality 100 into a Download folder on external storage, named
     * by the current time in milliseconds. The outer result field starts as the failure message
     * and becomes the success message only after the stream is flushed and closed, so any
     * exception leaves the failure text.
     */
    private class SaveImage extends AsyncTask<Bitmap, Void, String> {

        @Override
        protected String doInBackground(Bitmap... args) {
            try {
                result = getResources().getString(R.string.save_picture_failed);
                String storagePath = Environment.getExternalStorageDirectory().toString();
                File file = new File(storagePath + "/Download");
                if (!file.exists()) {
                    file.mkdirs();
                }
                File outFile = new File(file.getAbsolutePath(), new Date().getTime()
                        + ".jpg");
                outputStream = new FileOutputStream(outFile);
                Bitmap bmp = args[0];
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                result = getResources().getString(R.string.save_picture_success, file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Shows the outer result field rather than the parameter; here both hold the same
            // string, because doInBackground returns that field.
            Toast.makeText(getContext(), QuinteNewsDetailFragment.this.result, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared with SaveImage: written on its background thread and read by onPostExecute on the
     * main thread.
     */
    FileOutputStream outputStream;
    String result;

}
