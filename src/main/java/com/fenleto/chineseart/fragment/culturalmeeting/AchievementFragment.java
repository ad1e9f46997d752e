/*
 * Lists conference results. onCreateView sets up a vertical RecyclerView and posts to ACHIEVEMENT;
 * on success the parsed rows are wrapped in an AchievementAdapter and attached. No failure handler
 * is given, so a failed request leaves the list empty.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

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
import com.fenleto.chineseart.adapter.AchievementAdapter;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.AchievementModel;
import com.fenleto.chineseart.util.HttpClientUtils;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 会议成果
 */
public class AchievementFragment extends BaseFragment {

    RecyclerView mRecyclerView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quintessence, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The request starts before the view is returned; the callback fills mRecyclerView later,
        // when the response is back.
        achievementTask();
        return view;
    }

    /**网络访问*/
    private void achievementTask() {
        HttpClientUtils.post(mContext, Constants.ACHIEVEMENT, null, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The JSON object is turned back into a string and mapped by fastjson; the list
                // lives under rows.
                AchievementModel achievementModel = JSON.parseObject(response.toString(), AchievementModel.class);
                mRecyclerView.setAdapter(new AchievementAdapter(mContext, achievementModel.getRows()));
            }
        });
    }
}
