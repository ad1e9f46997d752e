/*
 * Shows the meeting overview as two titled HTML sections fetched in one request. onCreateView
 * inflates and binds the layout only the first time and then calls lazyLoad, which BaseFragment
 * may call again as visibility changes. The request runs only while the view is prepared, the
 * fragment is visible and no load has yet succeeded. A progress dialog spans the request, and each
 * row of the response is routed by its type to the first or second title and web view.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.OverViewModel;
import com.fenleto.chineseart.util.HttpClientUtils;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * description：大会概况
 */
public class OverviewFragment extends BaseFragment {
    public static final String OVERVIEW_FRAGMENT = "OverviewFragment";

    @Bind(R.id.webview1)
    WebView webView1;

    @Bind(R.id.webview2)
    WebView webView2;

    @Bind(R.id.tv_title_1)
    TextView tvTitle1;
    @Bind(R.id.tv_title_2)
    TextView tvTitle2;
    private ProgressDialog progressDialog;

    /**
     * Set once the view is inflated and bound, so lazyLoad never reaches views that are still
     * unbound.
     */
    private boolean isPrepared;
    /**
     * Set only on success, so a failed request is retried on a later lazyLoad.
     */
    private boolean mHasLoadedOnce;
    /**
     * Cached root view, reused on later onCreateView calls so the loaded content is kept when the
     * view is recreated.
     */
    private View mFragmentView;


    public static OverviewFragment newInstance() {
        OverviewFragment overviewFragment = new OverviewFragment();
        return overviewFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (mFragmentView == null) {
            mFragmentView = inflater.inflate(R.layout.fragment_overview, container,false);
            ButterKnife.bind(this, mFragmentView);
            isPrepared = true;
            lazyLoad();
        }
        // Runs on every onCreateView, including calls that reuse the cached view.
        webView1.setBackgroundColor(getResources().getColor(R.color.bgColor));
        webView2.setBackgroundColor(getResources().getColor(R.color.bgColor));
        return mFragmentView;
    }


    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        // 初始化数据
        LoadDataTask();
    }

    /**
     * 获取数据
     */
    private void LoadDataTask() {
        HttpClientUtils.post(mContext, Constants.OVERVIEW, null, new JsonHttpResponseHandler() {

            @Override
            public void onStart() {
                showProgressDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                OverViewModel overViewModel = JSON.parseObject(response.toString(), OverViewModel.class);
                List<OverViewModel.RowsEntity> rows = overViewModel.getRows();
                for (OverViewModel.RowsEntity rowsEntity : rows) {
                    // Type 2 fills the second section and any other type fills the first; if
                    // several rows map to one section, the last one wins.
                    if (rowsEntity.getType() == 2) {
                        tvTitle2.setText(rowsEntity.getTitle());
                        webView2.getSettings().setDefaultTextEncodingName("UTF-8");
                        // With a null base URL the HTML string loads without a page origin and is
                        // decoded as UTF-8.
                        webView2.loadDataWithBaseURL(null, rowsEntity.getContent(), "text/html", "UTF-8", null);
                    } else {
                        tvTitle1.setText(rowsEntity.getTitle());
                        webView1.getSettings().setDefaultTextEncodingName("UTF-8");
                        webView1.loadDataWithBaseURL(null, rowsEntity.getContent(), "text/html", "UTF-8", null);
                    }
                }
                dismissProgressDialog();
                mHasLoadedOnce = true;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                dismissProgressDialog();
            }
        });
    }

    private void showProgressDialog() {
        // A new dialog is created at each request start; dismissProgressDialog clears the field so
        // a dismissed dialog is not reused.
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getText(R.string.LoadText));
        progressDialog.show();
    }

    /**
     * 隐藏Dialog
     */
    private void dismissProgressDialog() {
        // Does nothing when no dialog is showing, so both callbacks can call it unconditionally.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
