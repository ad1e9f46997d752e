/*
 * Shows the advertiser notice. onCreate binds the views, posts to ADNOTICE_NOTICE with no
 * parameters, and makes the activity itself the back button's click handler. On success the JSON
 * is parsed into AdNoticeModel and the HTML content of its data object is rendered in the layout's
 * WebView; on failure a short toast says loading failed.
 */
package com.fenleto.chineseart.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseActivity;
import com.fenleto.chineseart.bean.AdNoticeModel;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 美术大会-广告商家注意事项界面
 */
public class AdNoticeActivity extends BaseActivity {
    @Bind(R.id.ib_left_button)
    ImageButton buttonLeft;
    @Bind(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_ad_notice);
        ButterKnife.bind ( this );
        initView ( );
        setLinstener ( );
    }

    private void setLinstener() {
        // This class does not itself declare View.OnClickListener, so BaseActivity must implement
        // it for this to compile; the onClick override below handles the tap.
        buttonLeft.setOnClickListener ( this );
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered, so any other id falls through with no action.
        switch ( v.getId ( ) ) {
            case R.id.ib_left_button:
                finish ( );
                break;
        }
    }

    private void initView() {
        HttpClientUtils.post ( this, Constants.ADNOTICE_NOTICE, null, new JsonHttpResponseHandler ( ) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                AdNoticeModel adNoticeModel = JSON.parseObject ( response.toString ( ), AdNoticeModel.class );
                // getData() is dereferenced directly, so a response without a data object would
                // throw here.
                String data = adNoticeModel.getData ( ).getContent ( );
                webView.setBackgroundColor ( getResources ( ).getColor ( R.color.bgColor ) );
                WebSettings webSettings = webView.getSettings ( );
                webSettings.setDefaultTextEncodingName ( "UTF-8" );
                // With a null base URL the page has no origin for relative links; the content is
                // read as UTF-8 HTML.
                webView.loadDataWithBaseURL ( null, data, "text/html", "utf-8", null );
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                EasyToast.showShort ( AdNoticeActivity.this, "数据加载失败" );
            }
        } );

    }
}
