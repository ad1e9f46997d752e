/*
 * Shows the media team as a two-column grid of names fetched from the server. On its first call,
 * onCreateView inflates and binds the layout, keeps the view for later calls, and starts a POST to
 * Constants.MEDIA_TREAM. When the JSON reply arrives, it is parsed into MediaTeamModel rows, and a
 * grid layout and a MediaTeamAdapter over those rows are set on the RecyclerView. The adapter
 * inflates one item_media_tream view per row and puts that row's media name into its text.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.MediaTeamModel;
import com.fenleto.chineseart.util.HttpClientUtils;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 媒体团队fragment
 */
public class MediaTeamFragment extends BaseFragment {

    public static final String MEDIA_TREAM_FRAGMENT="MediaTeamFragment";

    /**
     * Holds the inflated view across onCreateView calls, so the layout is inflated, bound and
     * fetched only once per fragment instance.
     */
    private View mFragmentView;
    @Bind(R.id.fragment_media_recyclerview)
    RecyclerView mRecyclerView;

    public static MediaTeamFragment newInstance() {
        MediaTeamFragment mediaTeamFragment = new MediaTeamFragment();
        return mediaTeamFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            if(mFragmentView==null)
            {
                mFragmentView= inflater.inflate(R.layout.fragment_media_tream, container, false);
                // Binding must happen before initData, because the reply handler writes to
                // mRecyclerView.
                ButterKnife.bind(this,mFragmentView);
                initData();
                lazyLoad();
            }
        return mFragmentView;
    }
    private void initData() {
        HttpClientUtils.post(mContext, Constants.MEDIA_TREAM, null, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                MediaTeamModel mediaTeamModel= JSON.parseObject(response.toString(), MediaTeamModel.class);
                List<MediaTeamModel.RowsEntity> list=mediaTeamModel.getRows();

                // The layout manager is set only here, so the RecyclerView has none until a
                // successful reply; with two spans, 5 rows fill 3 lines and the last line holds
                // one name.
                mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
                mRecyclerView.setAdapter(new MediaTeamAdapter(mContext,list));


            }

            // A failed request leaves the RecyclerView without an adapter, so nothing is listed.
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            }

        });
    }

    public class MediaTeamAdapter extends RecyclerView.Adapter<MediaTeamAdapter.MediaTeamViewHolder>{

        private List<MediaTeamModel.RowsEntity> list;
        private LayoutInflater mLayoutInflater;
        private Context mContext;

        public MediaTeamAdapter(Context mContext, List<MediaTeamModel.RowsEntity> list) {
            this.mContext=mContext;
            this.list=list;
            mLayoutInflater=LayoutInflater.from(mContext);
        }
        @Override
        public MediaTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MediaTeamViewHolder(mLayoutInflater.inflate(R.layout.item_media_tream,parent,false));
        }

        @Override

        public void onBindViewHolder(MediaTeamViewHolder holder, int position) {
            holder.name.setText(list.get(position).getMediaName());
        }

        @Override
        public int getItemCount() {
            // A null row list counts as zero items, so onBindViewHolder is never reached for it.
            return list==null?0:list.size();
        }

        public class MediaTeamViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.item_media_tream_txt)
            TextView name;

            public MediaTeamViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);

            }
        }
    }
}
