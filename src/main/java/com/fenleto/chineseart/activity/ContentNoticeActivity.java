/*
 * Shows the meeting notice. After binding the views, it makes the back button close the screen and
 * requests the notice, then renders the HTML content of the response in the WebView. The request
 * is sent with no parameters, and a failure shows only a load-failure toast.
 */
package com.fenleto.chineseart.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseActivity;
import com.fenleto.chineseart.bean.ConferenceNoticeModel;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;

import org.apache.http.Header;
import org.json.JSONObject;

public class ContentNoticeActivity extends BaseActivity {

    @Bind(R.id.ib_left_button)
    ImageButton buttonLeft;
    @Bind(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_metting_notice);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, since both steps use the bound button and WebView.
        setLinstener();
        initView();
    }

    private void setLinstener() {
        // The activity itself is the listener, so taps reach the onClick override below.
        buttonLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_left_button:
                finish();
                break;
        }
    }

    private void initView() {
        HttpClientUtils.post(this, Constants.MEETING_NOTICE, null, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                ConferenceNoticeModel conferenceNoticeModel = JSON.parseObject(response.toString(),
                        ConferenceNoticeModel.class);
                String content = conferenceNoticeModel.getData().getContent();
                webView.setBackgroundColor(getResources().getColor(R.color.bgColor));
                webView.getSettings().setDefaultTextEncodingName("UTF-8");
                // The HTML string from data.content is loaded with a null base URL and UTF-8
                // encoding. The background is set to bgColor first so the page sits on the app's
                // colour.
                webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                EasyToast.showShort(ContentNoticeActivity.this, "数据加载失败");
            }
        });
    }
}
