/*
 * Displays the about-us page. Each time the view is created, the fragment binds the views and
 * posts a request with no parameters to Constants.ABOUT_US. A progress dialog shows while the
 * request runs and is removed on success, on failure, or when the fragment pauses. On success,
 * fastjson parses the response into AboutUsModel, and the first result entry fills three images
 * through the shared image loader, the description text, and a phone number that opens the dialer
 * when tapped.
 */
package com.fenleto.chineseart.fragment.personal;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.AboutUsModel;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.StringUtils;

import org.apache.http.Header;
import org.json.JSONObject;

public class AboutUsFragment extends BaseFragment {
    public static final String ABOUT_US_FRAGMENT = "AboutUsFragment";
    @Bind(R.id.iv_art)
    ImageView imgArt;
    @Bind(R.id.tv_about_txt)
    TextView aboutTxt;
    @Bind(R.id.two_dimension_android)
    ImageView dimAndroid;
    @Bind(R.id.two_dimension_ios)
    ImageView dimIos;
    @Bind(R.id.about_phone)
    TextView aboutPhone;
    /**
     * Current loading dialog; it is set to null whenever a dismiss path closes it.
     */
    private ProgressDialog progressDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        ButterKnife.bind(this, view);
        // The request is sent on every view creation, so coming back to this fragment reloads the
        // data.
        setAbout();
        return view;
    }

    private void setAbout() {


        HttpClientUtils.post(mContext, Constants.ABOUT_US, null, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The dialog is dismissed before the isAdded check so it does not stay on screen
                // when the fragment was detached while the request ran.
                dismissProgressDialog();
                // The response can arrive after the fragment has left its activity, when getText
                // and getResources would fail, so it is dropped.
                if (!isAdded()) {
                    return;
                }
                AboutUsModel aboutUsModel = JSON.parseObject(response.toString(), AboutUsModel.class);
                if (aboutUsModel != null) {
                    // Only the first entry of the result list is displayed.
                    AboutUsModel.ResultEntity resultEntity = aboutUsModel.getResult().get(0);
                    mImageLoader.displayImage(resultEntity.getLogoPicUrl(), imgArt);
                    mImageLoader.displayImage(resultEntity.getAndPicUrl(), dimAndroid);
                    mImageLoader.displayImage(resultEntity.getIosPicUrl(), dimIos);
                    // The spacePhone prefix is added outside formatContent, so it appears once at
                    // the very start of the text, whatever formatContent does with the newlines.
                    aboutTxt.setText(getText(R.string.spacePhone) + StringUtils.formatContent(resultEntity.getContent(), "\n", "", mContext.getText(R.string.spacePhone).toString(), mContext.getText(R.string.spaceMeeting).toString()));
                    aboutPhone.setText(resultEntity.getTel());
                    aboutPhone.setTextColor(getResources().getColor(R.color.blue));
                    aboutPhone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            // The number is read from the view at click time, so the dialer gets
                            // "tel:" plus whatever text the view shows. ACTION_DIAL only prefills
                            // the dialer and does not place the call.
                            intent.setData(Uri.parse("tel:" + aboutPhone.getText()));
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Failure only removes the dialog; the views keep their layout defaults.
                dismissProgressDialog();
            }
        });
    }

    private void showProgressDialog() {
        progressDialog = new ProgressDialog(mContext);
        // Touches outside do not cancel the dialog, so it stays until a response arrives or the
        // fragment pauses.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getText(R.string.LoadText));
        progressDialog.show();

    }

    private void dismissProgressDialog() {
        // The isShowing check lets both the response callbacks and onPause call this; the field is
        // cleared only when a showing dialog was dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing removes the dialog so it does not outlive the visible screen; a response
        // arriving later finds progressDialog null and skips dismissal.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
