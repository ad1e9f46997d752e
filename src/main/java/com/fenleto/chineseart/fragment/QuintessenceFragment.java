/*
 * Shows a list in a RecyclerView whose rows come from one of two server endpoints. When the view
 * is created, the launching activity's "MediaPlatform" intent extra picks the endpoint: 11
 * requests Constants.MEDIA_QUINTESSCE, and any other value requests Constants.QUINTESSENCE. A
 * missing extra defaults to 0, so it takes the second path. Each successful response is parsed
 * with fastjson into its own model, and its rows are handed to a QuintessenceAdapter. A progress
 * dialog field is shared by the show and dismiss helpers and by onPause.
 */
package com.fenleto.chineseart.fragment;

import android.app.ProgressDialog;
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
import com.fenleto.chineseart.adapter.QuintessenceAdapter;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.QuintessenceMPModel;
import com.fenleto.chineseart.bean.QuintessenceTitleModel;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

public class QuintessenceFragment extends BaseFragment {
    public static final String QUINTESSENCE_FRAGMENT="QuintessenceFragment";

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ProgressDialog progressDialog;


    /**
     * Takes no arguments, because the data source is read later from the activity's intent and not
     * from fragment arguments.
     */
    public static BaseFragment newInstance(){
        QuintessenceFragment quintessenceFragment=new QuintessenceFragment();
        return quintessenceFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_quintessence,container,false);
        // Binding has to happen before initView, which uses mRecyclerView both directly and inside
        // the request callbacks.
        ButterKnife.bind(this,view);
        initView();
        return view;
    }


    /**初始化当前视图*/
    private void initView() {
       // Example: an extra of 11 calls mediaPlatformTask, while an extra of 5, or no extra at all
       // (read as 0), calls quintessenceTitleTask.
       int mp=getActivity().getIntent().getIntExtra("MediaPlatform",0);
       if (11==mp){
           mediaPlatformTask();
       }else {
           quintessenceTitleTask();
       }

        // The layout manager is set right after the request starts; the adapter is only attached
        // in the success callback, so the list stays empty until then and also stays empty after a
        // failure.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

    }
    /**网络访问*/
    private void quintessenceTitleTask() {
        HttpClientUtils.post(mContext, Constants.QUINTESSENCE, null, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // dismissProgressDialog does nothing when the dialog is null or hidden, so this
                // call is harmless even if no dialog was shown.
                dismissProgressDialog();
                QuintessenceTitleModel quintessenceTitleModel=JSON.parseObject(response.toString(), QuintessenceTitleModel.class);
                List<QuintessenceTitleModel.RowsEntity>rows=quintessenceTitleModel.getRows();

                // The title rows go in the first list slot, with null in the second and 0 as the
                // last argument; mediaPlatformTask swaps the list slots and passes 1.
                mRecyclerView.setAdapter(new QuintessenceAdapter(mContext,rows,null,0));
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                EasyToast.showShort(mContext,"数据加载失败");
                dismissProgressDialog();
            }
        });
    }
    /** 媒体平台网络访问 */
    private void mediaPlatformTask() {
        HttpClientUtils.post(mContext, Constants.MEDIA_QUINTESSCE, null, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                dismissProgressDialog();
                QuintessenceMPModel quintessenceMPModel=JSON.parseObject(response.toString(), QuintessenceMPModel.class);

                List<QuintessenceMPModel.RowsEntity>rows=quintessenceMPModel.getRows();
                mRecyclerView.setAdapter(new QuintessenceAdapter(mContext,null,rows,1));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                EasyToast.showShort(mContext,"数据加载失败");
                dismissProgressDialog();
            }
        });
    }

    /**
     * Left empty because this fragment registers no view with this listener.
     */
    @Override
    public void onClick(View v) {

    }

    /** 显示对话框 */
    private void showProgressDialog() {
        progressDialog=new ProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getText(R.string.LoadText));
        progressDialog.show();
    }
    /** 隐藏对话框 */
    private void dismissProgressDialog() {
        // Setting the field to null after dismiss makes later dismiss calls do nothing and lets
        // showProgressDialog build a fresh dialog.
        if (progressDialog!=null&&progressDialog.isShowing()){
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
    /** 隐藏对话框 */
    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause keeps the dialog from staying on screen after the fragment is no
        // longer visible; it uses the same null and showing check as dismissProgressDialog.
        if (progressDialog != null&&progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
