/*
 * Shows a meeting notice page in a WebView. onCreateView inflates and binds the layout, then
 * immediately posts to the meeting-notice endpoint with no parameters. On success, and only while
 * the fragment is still attached, it sets the WebView's background colour and UTF-8 encoding and
 * loads a literal HTML string; the response object is not read. On failure it toasts a load-failed
 * message.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;

import org.apache.http.Header;
import org.json.JSONObject;

public class ConferenceNoticeFragment extends BaseFragment {

    @Bind(R.id.webView)
    WebView webView;
    public static final String CONFERENCE_FRAGMENT="ConferenceFragment";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_metting_notice,container,false);
        ButterKnife.bind(this, view);
        // Runs after binding because the success callback writes to webView.
        getNotice();
        return view;
    }
    private void getNotice(){

        HttpClientUtils.post(mContext, Constants.MEETING_NOTICE, null, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The response can arrive after the fragment is detached, and getResources needs
                // an attached fragment, so the callback stops here.
                if (!isAdded()) {
                    return;
                }
                webView.setBackgroundColor(getResources().getColor(R.color.bgColor));
                webView.getSettings().setDefaultTextEncodingName("UTF-8");
                // The content passed here is a fixed literal, not taken from the response.
                webView.loadData("", "text/html; charset=utf-8", null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                EasyToast.showShort(mContext, "数据加载失败");
            }


        });
    }

}
