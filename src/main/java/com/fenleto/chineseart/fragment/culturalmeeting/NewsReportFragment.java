/*
 * Lists news reports fetched from the server in a vertical RecyclerView and opens a detail screen
 * when a row is tapped. onCreateView inflates and binds the layout, then initView sets a
 * LinearLayoutManager and posts to Constants.NEWS_REPORT. On success, the JSON reply is parsed
 * into NewsReportModel rows and handed to a new NewsAdapter. Each row shows a title, formatted
 * content and the first image URL the row carries, and a tap starts ContentThirdActivity with the
 * row's id.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.activity.ContentThirdActivity;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.NewsReportModel;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.StringUtils;

import java.util.List;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 新闻发布Fragment
 */
public class NewsReportFragment extends BaseFragment {
    public static final String NEWSREPORT_FRAGMENT="NewsReportFragment";
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;

    public static NewsReportFragment newInstance(){
        return new NewsReportFragment();
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quintessence, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The layout manager is set before the request, so it is already in place when the adapter
        // arrives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bindData();
    }

    private void bindData() {
        HttpClientUtils.post(mContext, Constants.NEWS_REPORT, null, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                NewsReportModel newsReportModel = JSON.parseObject(response.toString(), NewsReportModel.class);
                List<NewsReportModel.RowsEntity> rows = newsReportModel.getRows();
                // Each successful reply sets a new adapter; a failure leaves whatever was shown
                // before, which on first load is nothing.
                mRecyclerView.setAdapter(new NewsAdapter(mContext,rows));
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
            }

        });
    }

    /**
     * Holds one news row's views; the fields stay package-visible because
     * NewsReportFragment$NewsViewHolder$$ViewBinder assigns them.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_news_image)
        ImageView img;

        @Bind(R.id.tv_news_title)
        TextView tvTitle;

        @Bind(R.id.tv_news_content)
        TextView tvContent;

        @Bind(R.id.item_news_report_layout)
        RelativeLayout layout;

        public NewsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Declared on the raw adapter type, so every holder it receives is cast to NewsViewHolder, the
     * only type onCreateViewHolder makes.
     */
    private class NewsAdapter extends RecyclerView.Adapter {
        /**
         * Scratch field that each bind overwrites and reads only within that same bind call.
         */
        private String[] imageUrls;
        private Context mContext;
        private List<NewsReportModel.RowsEntity> rows;
        private LayoutInflater mInflater;

        public NewsAdapter(Context mContext, List<NewsReportModel.RowsEntity> rows) {
            this.mContext=mContext;
            this.rows=rows;
            this.mInflater= LayoutInflater.from(mContext);
        }


        @Override
        public int getItemCount() {
            // A null row list counts as zero items, so no row is bound.
            return rows==null?0:rows.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NewsViewHolder(mInflater.inflate(R.layout.item_news_report, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            // Fetched once per bind and used for title, content and image; the content gets the
            // spaceHome string in front of the text that formatContent returns.
            final NewsReportModel.RowsEntity rowsEntity = rows.get(position);
            // One placeholder serves while loading, for an empty URL and on a failed load, so the
            // same picture appears in all three cases.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.mipmap.ic_backgraound_bank)
                    .showImageForEmptyUri(R.mipmap.ic_backgraound_bank)
                    .showImageOnFail(R.mipmap.ic_backgraound_bank)
                    .build();
            imageUrls = StringUtils.splitContent(rowsEntity.getImage());
            // Title and text are always set. The picture is the first entry of the image string,
            // or the placeholder when it has none.
            ((NewsViewHolder)holder).tvTitle.setText(rowsEntity.getTitle());
            ((NewsViewHolder)holder).tvContent.setText(mContext.getResources().getText(R.string.spaceHome) +
                    StringUtils.formatContent(rowsEntity.getContent(), "", "", mContext.getText(R.string.spaceLess).toString(), mContext.getText(R.string.spaceMeeting).toString()));
            // A null URL, used when the split yields no entries, makes the loader show the
            // empty-URI placeholder.
            ImageLoader.getInstance().displayImage(imageUrls != null && imageUrls.length >= 1 ? imageUrls[0] : null, ((NewsViewHolder) holder).img, options);
            ((NewsViewHolder) holder).layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The extras carry the row's id under newsId and the text
                    // NewsReportInfoFragment under Fragment, for ContentThirdActivity to use.
                    Intent intent = new Intent(mContext, ContentThirdActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("newsId", rows.get(position).getId());
                    bundle.putString("Fragment", "NewsReportInfoFragment");
                    intent.putExtras(bundle);
                    // startActivity is the fragment's own method, reached from the inner adapter
                    // through the enclosing instance.
                    startActivity(intent);
                }
            });

        }
    }
}
