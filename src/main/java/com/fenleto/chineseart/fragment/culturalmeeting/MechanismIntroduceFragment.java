/*
 * Loads the organisation introduction from the server once and shows its title in a text view and
 * its HTML in a WebView. The layout is inflated and bound only once and then cached. isPrepared,
 * the inherited isVisible and mHasLoadedOnce gate lazyLoad, so the request runs only when the view
 * exists, the fragment is visible and no load has succeeded yet. A progress dialog covers the
 * request and is dismissed on success, on failure or when the fragment pauses.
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
import com.fenleto.chineseart.bean.OrgModel;
import com.fenleto.chineseart.util.HttpClientUtils;

import org.apache.http.Header;
import org.json.JSONObject;

public class MechanismIntroduceFragment extends BaseFragment {

    @Bind(R.id.webView)
    WebView webview;
    @Bind(R.id.tv_org_intro)
    TextView orgIntroTitle;
    /**
     * Created anew for each request and set back to null once dismissed.
     */
    private ProgressDialog progressDialog;
    /**
     * Cached root view. Later onCreateView calls return it without inflating, binding or loading
     * again.
     */
    private View mFragmentView;

    /**
     * 标志是否有数据已经加载过
     */
    private boolean mHasLoadedOnce;
    /**
     * Set only after binding, so a lazyLoad call that comes earlier returns without touching the
     * views.
     */
    private boolean isPrepared;

    public static MechanismIntroduceFragment newInstance() {
        MechanismIntroduceFragment mechanismIntroduceFragment = new MechanismIntroduceFragment();
        return mechanismIntroduceFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mFragmentView == null) {
            mFragmentView = inflater.inflate(R.layout.fragment_mechanism_introduce, container, false);
            ButterKnife.bind(this, mFragmentView);
            isPrepared = true;
            lazyLoad();
        }
        return mFragmentView;
    }

    /**
     * 懒加载
     */
    @Override
    protected void lazyLoad() {
        // mHasLoadedOnce becomes true only on success, so after a failed request a later lazyLoad
        // call tries again.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        initData();
    }

    private void initData() {
        HttpClientUtils.post(mContext, Constants.ORG_COMMITTEE, null, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                showProgressDialog();
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Skips the reply once the fragment is detached, because getResources would then
                // throw.
                if (!isAdded()) {
                    return;
                }
                OrgModel orgModel = JSON.parseObject(response.toString(), OrgModel.class);
                webview.setBackgroundColor(getResources().getColor(R.color.bgColor));
                // 设置WebView的默认编码
                webview.getSettings().setDefaultTextEncodingName("UTF-8");

                System.out.println(orgModel.getResult().size());
                // Each item overwrites the previous one, so only the last item stays visible. With
                // three results, the third title and content are shown, and an empty list leaves
                // both views unchanged.
                for (int i = 0; i < orgModel.getResult().size(); i++) {
                    orgIntroTitle.setText(orgModel.getResult().get(i).getTitle());
                    // The HTML is loaded with no base URL, so relative links in the content have
                    // nothing to resolve against.
                    webview.loadDataWithBaseURL(null, orgModel.getResult().get(i).getContent(), "text/html", "utf-8", null);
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
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getText(R.string.LoadText));
        progressDialog.show();
    }

    /**
     * 隐藏ProgressDialog
     */
    private void dismissProgressDialog() {
        // The guard makes repeated dismissal harmless, as in onPause followed by a late reply.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the dialog when the fragment leaves the foreground, so the dialog is not left
        // attached to a paused screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
