/*
 * Lists subject branches in a RecyclerView. onCreateView inflates and binds the layout once and
 * keeps the view in mFragmentView for later calls. It then always runs initData, which posts to
 * Constants.SUBJECT_BRANCH. On success, initData parses the rows with fastjson and installs a
 * fresh layout manager and SubjectBranchAdapter.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.adapter.SubjectBranchAdapter;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.SubjectBranchModel;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

public class SubjectBranchFragment extends BaseFragment {
    public static final String SUBJECT_BRANCH_FRAGMENT = "SubjectBranchFragment";
    /**
     * Holds the inflated root across onCreateView calls, so the layout is inflated and bound at
     * most once per instance and later calls return it as is.
     */
    private View mFragmentView;

    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(null == mFragmentView){
            mFragmentView = inflater.inflate(R.layout.fragment_subject_branch, container, false);
            ButterKnife.bind(this, mFragmentView);
        }
        // Runs outside the null check, so each onCreateView issues a new request. For example, two
        // onCreateView calls send two requests, and the second success replaces the first adapter.
        initData();
        return mFragmentView;
    }

    private void initData() {
        HttpClientUtils.post(mContext, Constants.SUBJECT_BRANCH, null, new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                SubjectBranchModel model = JSON.parseObject(response.toString(), SubjectBranchModel.class);
                List<SubjectBranchModel.RowsEntity> list = model.getRows();
                // The layout manager is set inside the callback, so the list has none until the
                // first success.
                mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mRecyclerView.setAdapter(new SubjectBranchAdapter(mContext, list));
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                EasyToast.showShort(mContext, "数据加载失败");
            }
        });
    }
}
