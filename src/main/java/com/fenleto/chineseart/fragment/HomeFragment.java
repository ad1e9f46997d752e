/*
 * Lists home news. onCreateView sets up a RecyclerView with a vertical linear layout and
 * immediately posts to HOME_NEWS. On success the parsed rows go into a HomeNewsAdapter, which also
 * receives the child fragment manager; on failure a load-failed toast appears. The request runs
 * each time the view is created.
 */
package com.fenleto.chineseart.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.adapter.HomeNewsAdapter;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.NewsModel;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 首页新闻
 */
public class HomeFragment extends BaseFragment {

    RecyclerView mRecyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the quintessence layout; only its recyclerView id is needed here.
        View view = inflater.inflate(R.layout.fragment_quintessence, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        homeNewsTask();
        return view;
    }

    /**网络访问*/
    private void homeNewsTask() {
        HttpClientUtils.post(mContext, Constants.HOME_NEWS, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The response can arrive after the fragment has left its activity. Without this
                // check, getChildFragmentManager would throw once the fragment is no longer
                // attached.
                if (!isAdded()) {
                    return;
                }
                NewsModel newsModel = JSON.parseObject(response.toString(), NewsModel.class);
                // Each success builds a new adapter, replacing any earlier list.
                mRecyclerView.setAdapter(new HomeNewsAdapter(mContext, newsModel.getRows(), getChildFragmentManager()));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                EasyToast.showShort(mContext, "数据加载失败");
            }
        });
    }
}
