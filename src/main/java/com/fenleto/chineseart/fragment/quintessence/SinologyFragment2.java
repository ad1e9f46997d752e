/*
 * Shows one article, fetched by its id: its first picture, its title and its body text. A tap on
 * the picture opens a viewer with all the picture URLs, and a long press saves the displayed
 * picture as a JPEG. onCreateView binds the views before the listeners are attached. It then
 * starts the POST request, whose handler later fills the views and dismisses the progress dialog.
 * The picture is saved on a background task, which shares the result and outputStream fields with
 * its completion step.
 */
package com.fenleto.chineseart.fragment.quintessence;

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
import com.fenleto.chineseart.bean.QuintDetailModel;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.ProgressDialogUtil;
import com.fenleto.chineseart.util.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

import org.apache.http.Header;
import org.json.JSONObject;

public class SinologyFragment2 extends BaseFragment {

    @Bind(R.id.iv_sinology_img)
    ImageView sinologyImg;
    @Bind(R.id.tv_sinology_title)
    TextView sinologyTitle;
    @Bind(R.id.tv_sinology_detail)
    TextView sinologyDetail;
    public static final String SINOLOGY_FRAGMENT = "SinologyFragment";
    /**
     * Stays null until a response arrives, and also when the response has no image URL; a tap
     * before then passes null to the viewer.
     */
    private String[] picUrl;
    private Bundle arguments;
    /**
     * Written by SaveImage on its background thread and read in onPostExecute on the main thread.
     */
    String result;
    FileOutputStream outputStream;
    DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(R.mipmap.ic_backgraound_bank)
            .showImageForEmptyUri(R.mipmap.ic_backgraound_bank).showImageOnFail(R.mipmap.ic_backgraound_bank).build();

    /**
     * The id is kept in the arguments bundle so that initData can read it back when the view is
     * created.
     */
    public static SinologyFragment2 newInstance(int id) {
        SinologyFragment2 sinologyFragment = new SinologyFragment2();

        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        sinologyFragment.setArguments(bundle);

        return sinologyFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sinology, container, false);

        // Must run before initView and initSavePic, because both attach listeners to the bound
        // sinologyImg field.
        ButterKnife.bind(this, view);

        initData();

        initView();

        initSavePic();

        return view;
    }

    private void initSavePic() {
        sinologyImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The drawing cache is enabled only long enough to copy it, since disabling it
                // recycles its bitmap. getDrawingCache can return null, and then nothing is saved.
                sinologyImg.setDrawingCacheEnabled(true);
                Bitmap imgBitmap = sinologyImg.getDrawingCache();
                if (imgBitmap != null) {
                    imgBitmap = imgBitmap.copy(imgBitmap.getConfig(), false);
                }
                sinologyImg.setDrawingCacheEnabled(false);

                if (imgBitmap != null) {

                    new SaveImage().execute(imgBitmap);
                }
                // Returning true consumes the long press, so the click does not open the viewer
                // as well.
                return true;
            }
        });
    }

    /**
     * 点击图片放大
     */
    private void initView() {
        sinologyImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,PictrueShowActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArray("urls",picUrl);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        arguments = getArguments();
        quintDetailTask();
    }

    /**
     * 请求网络
     */
    private void quintDetailTask() {
        RequestParams params = new RequestParams();
        // Sent as a decimal string; a bundle with no "id" key yields 0 here.
        params.put("id", arguments.getInt("id") + "");

        HttpClientUtils.post(mContext, Constants.QUINTESSENCE_Detail, params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                QuintDetailModel quintDetailModel = JSON.parseObject(response.toString(), QuintDetailModel.class);

                //图片URL
                picUrl = StringUtils.splitContent(quintDetailModel.getImageUrl());

                //图片
                mImageLoader.displayImage(picUrl == null ? null : picUrl[0], sinologyImg);

                //题目
                sinologyTitle.setText(quintDetailModel.getTitle());

                //正文
                String replaceStr = StringUtils.formatContent(quintDetailModel.getContent(),
                        "\n\n", "", mContext.getText(R.string.spaceLess).toString(),
                        mContext.getText(R.string.spaceMeeting).toString());
                sinologyDetail.setText(replaceStr);

                //关闭加载Dialog
                ProgressDialogUtil.dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                //关闭加载Dialog
                ProgressDialogUtil.dismissProgressDialog();
            }
        });
    }

    /**
     * 保存图片操作
     */
    private class SaveImage extends AsyncTask<Bitmap, Void, String> {

        @Override
        protected String doInBackground(Bitmap... bitmaps) {
            try {
                // The failure message is set first, so any exception below leaves it as the
                // reported result.
                result = getResources().getString(R.string.save_picture_failed);

                File card = Environment.getExternalStorageDirectory();
                File file = new File(card.getPath() + "/art");
                if (!file.exists()) {
                    // The return value of mkdirs is ignored; if the folder cannot be made, opening
                    // the stream throws and the failure message stands.
                    file.mkdirs();
                }
                // The file is named by the current time in milliseconds, so separate saves get
                // distinct names unless two happen within the same millisecond.
                File imageFile = new File(file.getAbsolutePath(), new Date().getTime() + ".jpg");
                outputStream = new FileOutputStream(imageFile);

                Bitmap image = bitmaps[0];
                image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();

                // The success message is formatted with the folder path, not the full file name.
                result = getResources().getString(R.string.save_picture_success, file.getAbsolutePath());

            } catch (Exception e) {

                e.printStackTrace();
            } finally {
                try {
                    // After a successful save this closes the stream a second time; on failure it
                    // closes a stream that may still be open.
                    if (outputStream != null) outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            // Shows the field result, which doInBackground set to one of the two messages, unless
            // the screen was left in the meantime.
            if (isAdded()) {
                Toast.makeText(getContext(), result, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
