/*
 * Shows a notice in a WebView. Once the view is bound, it posts to Constants.ADNOTICE_NOTICE. On
 * success, it sets the WebView's background color and default text encoding, then loads content
 * into it.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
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
import com.fenleto.chineseart.util.HttpClientUtils;

import org.apache.http.Header;
import org.json.JSONObject;

public class AdNoticeFragment extends BaseFragment {

    public static final String ADNOTICE_FRAGMENT = "AdnoticeFragment";

    @Bind(R.id.webView)
    WebView webView;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_ad_notice,container,false);
        ButterKnife.bind(this,view);
        // The request starts only after binding, because the success callback uses webView.
        getNotice();
        return view;
    }

    //WebView网络加载
    private void getNotice() {
        HttpClientUtils.post(mContext, Constants.ADNOTICE_NOTICE, null, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                Log.e("123", "abc");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The response can arrive after the fragment has been detached. This guard keeps
                // getResources from being called then, since it throws IllegalStateException while
                // the fragment is not attached.
                if (!isAdded()) {
                    return;
                }
                webView.setBackgroundColor(getResources().getColor(R.color.bgColor));
                // UTF-8 is given both as the default text encoding and in the MIME type passed to
                // loadData.
                webView.getSettings().setDefaultTextEncodingName("UTF-8");
                webView.loadData("", "text/html; charset=UTF-8", null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

            }
        });
    }
}
