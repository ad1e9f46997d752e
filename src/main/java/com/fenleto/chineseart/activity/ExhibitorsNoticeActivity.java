/*
 * Shows the exhibitor notice. onCreate binds the back button and web view, then initView posts to
 * EXHIBITORS_NOTICE with no parameters. On success the returned HTML content is rendered in the
 * web view on the app background colour; on failure a load-failed toast appears.
 */
package com.fenleto.chineseart.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseActivity;
import com.fenleto.chineseart.bean.ExhibitorNoticeModel;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 美术大会-参展商注意事项界面
 */
public class ExhibitorsNoticeActivity extends BaseActivity {
    ImageButton buttonLeft;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_exhibitors_notice);
        buttonLeft = (ImageButton) findViewById(R.id.ib_left_button);
        webView = (WebView) findViewById(R.id.webView);
        initView();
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
        // Null params sends the request without parameters; the page stays blank until a response
        // arrives.
        HttpClientUtils.post(this, Constants.EXHIBITORS_NOTICE, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // fastjson maps the whole JSON into ExhibitorNoticeModel; the HTML sits under
                // data.content.
                ExhibitorNoticeModel noticeModel = JSON.parseObject(response.toString(), ExhibitorNoticeModel.class);
                String data = noticeModel.getData().getContent();
                webView.setBackgroundColor(getResources().getColor(R.color.bgColor));
                WebSettings webSettings = webView.getSettings();
                webSettings.setDefaultTextEncodingName("UTF-8");
                // With a null base URL the string is rendered directly as UTF-8 HTML, so relative
                // addresses inside it have no page address to resolve against.
                webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                EasyToast.showShort(ExhibitorsNoticeActivity.this, "数据加载失败");
            }
        });
    }
}
