/*
 * Shows one article with a single picture. The id from the arguments is posted as a string to the
 * detail endpoint, and the parsed model fills the title and body text while the first picture url
 * is loaded into the bound image view. onCreateView binds the views first, then starts the request
 * and attaches the tap and long-press handlers, which can fire while the request is still pending.
 * Tapping opens the picture viewer with the article's url list. A long press copies the shown
 * bitmap and saves it as a JPEG in a background task, which reports the outcome in a toast.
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

public class SinologyFragment extends BaseFragment {
    public static final String SINOLOGY_FRAGMENT = "SinologyFragment";

    @Bind(R.id.iv_sinology_img)
    ImageView sinologyImg;

    @Bind(R.id.tv_sinology_title)
    TextView sinologyTitle;

    @Bind(R.id.tv_sinology_detail)
    TextView sinologyDetail;
    /**
     * Filled in the response callback; until then it is null, and a tap passes null urls to the
     * viewer.
     */
    private String[] picUrl;

    DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.ic_backgraound_bank)
            .showImageForEmptyUri(R.mipmap.ic_backgraound_bank)
            .showImageOnFail(R.mipmap.ic_backgraound_bank)
            .build();

    private Bundle arguments;

    /**
     * Wraps the id in a fresh argument bundle under "id", the key that initData reads back.
     */
    public static SinologyFragment newInstance(int id) {
        SinologyFragment sinologyFragment = new SinologyFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        sinologyFragment.setArguments(args);
        return sinologyFragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sinology, container, false);
        ButterKnife.bind(this, view);
        initData();
        initView();
        initSavePic();
        return view;
    }

    /**
     * On a long press, a copy of the image currently drawn in the view is saved (the drawing cache
     * itself is recycled when it is disabled). Returning true consumes the long press, so it opens
     * no viewer as well.
     */
    private void initSavePic() {
        sinologyImg.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                // Enabling the cache lets getDrawingCache render the view's current content; it
                // may still return null, and then nothing is saved.
                sinologyImg.setDrawingCacheEnabled(true);
                Bitmap imgBitmap = sinologyImg.getDrawingCache();//获取图片
                if (imgBitmap != null)
                    imgBitmap = imgBitmap.copy(imgBitmap.getConfig(), false);
                sinologyImg.setDrawingCacheEnabled(false);
                if (imgBitmap != null)
                    new SaveImage().execute(imgBitmap);    //执行保存图片操作
                return true;
            }
        });
    }

    private void initView() {
        sinologyImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PictrueShowActivity.class);
                Bundle bundle = new Bundle();
                // No start index is put in the bundle, only the url list.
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

    private void quintDetailTask() {
        RequestParams params = new RequestParams();
        // The id goes out as a string, so a missing id is sent as "0".
        params.put("id", arguments.getInt("id") + "");
        HttpClientUtils.post(mContext, Constants.QUINTESSENCE_Detail, params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                QuintDetailModel quintDetailModel = JSON.parseObject(response.toString(), QuintDetailModel.class);
                // The viewer gets the split list of urls, and the view shows the first of them.
                picUrl = StringUtils.splitContent(quintDetailModel.getImageUrl());
                // A null url list hands the loader a null uri instead of indexing into the array.
                mImageLoader.displayImage(picUrl == null ? null : picUrl[0],sinologyImg);
                sinologyTitle.setText(quintDetailModel.getTitle());
                String content = quintDetailModel.getContent();
                // The body text is run through formatContent with the spaceLess and spaceMeeting
                // strings before display.
                String replaceStr = StringUtils.formatContent(content,"\n\n","",mContext.getText(R.string.spaceLess).toString(),mContext.getText(R.string.spaceMeeting).toString());
                sinologyDetail.setText(replaceStr);
                // The shared progress dialog is closed on success and on failure alike, so it does
                // not stay up after either outcome.
                ProgressDialogUtil.dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ProgressDialogUtil.dismissProgressDialog();
            }
        });
    }

    /**
     * Saves a bitmap as a JPEG at quality 100 into an art folder on external storage, named by the
     * current time in milliseconds. result holds the failure text until the write and close
     * complete, and only then becomes the success text with the folder path.
     */
    private class SaveImage extends AsyncTask<Bitmap, Void, String> {

        @Override
        protected String doInBackground(Bitmap... args) {
            try {
                result = getResources().getString(R.string.save_picture_failed);
                File card = Environment.getExternalStorageDirectory();
                File file = new File(card.getPath()+"/art");
                if (!file.exists()){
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
            } finally {
                try {
                    // Runs on success and failure alike, so the stream is closed when compress or
                    // flush throws; closing an already closed FileOutputStream has no effect.
                    if (outputStream != null) outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Reads the outer field written in doInBackground, not the parameter. A screen left in
            // the meantime shows nothing.
            if (isAdded())
                Toast.makeText(getContext(), SinologyFragment.this.result, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shared between SaveImage's background thread and its onPostExecute on the main thread.
     */
    FileOutputStream outputStream;
    String result;
}
