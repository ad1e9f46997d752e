/*
 * Lists financial results in a RecyclerView, one item_financial row per entry, showing each
 * entry's title and loading its picture into the bank image. The image loader comes from the
 * hosting ContentActivity, so the adapter has to be built with that activity as its context.
 */
package com.fenleto.chineseart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.activity.ContentActivity;
import com.fenleto.chineseart.bean.FinancialModel;

import java.util.List;

public class FinancialAdapter extends RecyclerView.Adapter<FinancialAdapter.FinancialViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference; null counts as an empty list.
     */
    private List<FinancialModel.ResultEntity>finMode;

    public FinancialAdapter(Context context,List<FinancialModel.ResultEntity>finModel) {
        this.mContext = context;
        this.finMode = finModel;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public FinancialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FinancialViewHolder(mLayoutInflater.inflate(R.layout.item_financial, parent, false));
    }

    @Override
    public void onBindViewHolder(FinancialViewHolder holder, int position) {
        holder.name.setText(finMode.get(position).getTitle());
        // The bank placeholder shows while loading, for a null or empty picture URL and on
        // failure, so a recycled row is covered until the new entry's image loads.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_backgraound_bank)
                .showImageForEmptyUri(R.mipmap.ic_backgraound_bank)
                .showImageOnFail(R.mipmap.ic_backgraound_bank)
                .build();
        ((ContentActivity)mContext).mImageLoader.displayImage(finMode.get(position).getPic(),holder.imgBank,options);
    }

    @Override
    public int getItemCount() {
        return finMode==null?0:finMode.size();
    }

    public class FinancialViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_financial_name)
        TextView name;
        @Bind(R.id.img_bank)
        ImageView imgBank;

        public FinancialViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
