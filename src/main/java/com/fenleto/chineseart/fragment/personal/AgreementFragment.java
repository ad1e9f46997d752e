/*
 * Shows the user agreement. onCreateView binds a WebView and posts to AGREEMENT. The success
 * callback renders data.content as HTML on the app background colour; only success is handled.
 */
package com.fenleto.chineseart.fragment.personal;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.AgreementModel;
import com.fenleto.chineseart.util.HttpClientUtils;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 用户协议
 */
public class AgreementFragment extends BaseFragment {

    WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agreement, container, false);
        webView = (WebView) view.findViewById(R.id.webView);
        getAgreement();
        return view;
    }

    //WebView网络加载
    private void getAgreement() {
        HttpClientUtils.post(mContext, Constants.AGREEMENT, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // getResources needs an attached fragment, so a response that arrives after the
                // user has left is dropped here.
                if (!isAdded()) {
                    return;
                }
                AgreementModel agreementModel = JSON.parseObject(response.toString(), AgreementModel.class);
                webView.setBackgroundColor(getResources().getColor(R.color.bgColor));
                webView.getSettings().setDefaultTextEncodingName("UTF-8");
                // With a null base URL the string is rendered directly; "utf-8" matches the
                // default encoding set just above.
                webView.loadDataWithBaseURL(null, agreementModel.getData().getContent(), "text/html", "utf-8", null);
            }
        });
    }
}
