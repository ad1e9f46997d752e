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
import com.fenleto.chineseart.bean.SponsorNoticeModel;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * Shows the sponsor notice HTML fetched from the server. The left button closes the page.
 */
public class SponsorNoticeActivity extends BaseActivity{

	@Bind(R.id.ib_left_button)
	ImageButton buttonLeft; //返回键
	@Bind(R.id.webView)
	WebView  webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_sponsor_notice);
		ButterKnife.bind(this);
		setLinstener();
		initView();
	}
	//设置监听
	private void setLinstener() {
		buttonLeft.setOnClickListener(this);		//返回
	}
	//控件的单击事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_left_button:	//返回
			finish();
			break;
		default:
			break;
		}
	}
	
	private void initView(){
		// Posts with no parameters. On success the "content" field of the parsed model is
		// rendered. On failure a toast says so and the WebView stays empty.
		HttpClientUtils.post(this, Constants.SPONSOR_NOTICE, null, new JsonHttpResponseHandler(){
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject response) {
				 SponsorNoticeModel sponsorNoticeModel = JSON.parseObject(response.toString(), SponsorNoticeModel.class);
				 String content = sponsorNoticeModel.getData().getContent();
				 webView.setBackgroundColor(getResources().getColor(R.color.bgColor));
				 webView.getSettings().setDefaultTextEncodingName("UTF-8");
				 // loadDataWithBaseURL keeps a '#' or '%' in the HTML as text, unlike a data URL.
				 webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
			}

			@Override
			public void onStart() {
			}
			@Override
			public void onFailure(int statusCode, Header[] headers,
					Throwable throwable, JSONObject errorResponse) {
				EasyToast.showShort(SponsorNoticeActivity.this, "数据加载失败");
			}
		});
	}
	
}
