/*
 * Shows one row per entry of a list. Each holder inflates the row layout once, and on bind the
 * entry's title goes into the director text view and its content into directorContent. Holders get
 * their views from ButterKnife in the constructor, so onBindViewHolder can use them right away.
 */
package com.fenleto.chineseart.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenleto.chineseart.R;
import com.fenleto.chineseart.bean.OrgModel;

import java.util.ArrayList;

public class OrgCommitIntroAdapter extends RecyclerView.Adapter<OrgCommitIntroAdapter.OrgCommitIntroViewHolder> {

    private Context mContext;
    private ArrayList<OrgModel.ResultEntity> orgMode;
    private LayoutInflater mLayoutInflater;

    public OrgCommitIntroAdapter(Context mContext, ArrayList<OrgModel.ResultEntity> orgMode) {
        this.mContext = mContext;
        this.orgMode = orgMode;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public OrgCommitIntroViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrgCommitIntroViewHolder(mLayoutInflater.inflate(R.layout.item_org_commit_introduce, parent, false));
    }

    @Override
    public void onBindViewHolder(OrgCommitIntroViewHolder holder, int position) {
        // Position runs from 0 to size minus 1, as set by getItemCount, so get stays in range.
        OrgModel.ResultEntity entity = orgMode.get(position);
        holder.director.setText(entity.getTitle());
        holder.directorContent.setText(entity.getContent());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and never reads it.
        return orgMode == null ? 0 : orgMode.size();
    }

    public class OrgCommitIntroViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_director)
        TextView director;
        @Bind(R.id.tv_director_content)
        TextView directorContent;
        public OrgCommitIntroViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
