/*
 * Shows financial-centre entries in a two-column grid. onCreateView inflates and binds the layout
 * only on its first call, caches the root in mFragmentView and starts the fetch from
 * Constants.FINANCIAL_CENT. The success callback parses the JSON into a FinancialModel and gives
 * the RecyclerView a layout manager and a FinancialAdapter over its result list. A failed request
 * leaves the list without an adapter.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.fenleto.chineseart.adapter.FinancialAdapter;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.FinancialModel;
import com.fenleto.chineseart.util.HttpClientUtils;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class FinancialFragment extends BaseFragment {

    public static final String FINANCIAL_FRAGMENT = "FinancialFragment";

    /**
     * Cached root view, reused by every later onCreateView call, so inflating, binding and loading
     * happen once per fragment instance.
     */
    private View mFragmentView;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    public FinancialFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls skip this block, so recreating the fragment's view neither rebinds nor
        // refetches.
        if (mFragmentView == null) {
            mFragmentView = inflater.inflate(R.layout.fragment_financial_centre , container , false);
            ButterKnife.bind(this, mFragmentView);
            initData();
        }
        return mFragmentView;
    }

    private void initData() {
        HttpClientUtils.post(mContext, Constants.FINANCIAL_CENT, null, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                FinancialModel financialModel = JSON.parseObject(response.toString() , FinancialModel.class);
                // The parsed list goes straight to the adapter. Until this callback runs, the
                // RecyclerView has neither a layout manager nor an adapter.
                List<FinancialModel.ResultEntity> result = financialModel.getResult();

                // A span count of 2 lays the entries out two per row.
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext , 2));
                mRecyclerView.setAdapter(new FinancialAdapter(mContext , result));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            }
        });
    }

}
