/*
 * Lists forum branches in a RecyclerView, one item_sub_bran row per entry, showing its forum name.
 * Tapping the name text opens ChapterBBSActivity with the entry's id under SubjectBranchId. The
 * holder only binds the view; the adapter attaches the listener during binding.
 */
package com.fenleto.chineseart.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenleto.chineseart.R;
import com.fenleto.chineseart.activity.ChapterBBSActivity;
import com.fenleto.chineseart.bean.SubjectBranchModel;

import java.util.List;

public class SubjectBranchAdapter extends RecyclerView.Adapter<SubjectBranchAdapter.SubjectBranchViewHolder> {
    private LayoutInflater mLayoutInflater;
    private List<SubjectBranchModel.RowsEntity> list;
    private Context mContext;

    public SubjectBranchAdapter(Context context, List<SubjectBranchModel.RowsEntity> list) {
        this.mContext = context;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public SubjectBranchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectBranchViewHolder(mLayoutInflater.inflate(R.layout.item_sub_bran, parent, false));
    }

    @Override
    public void onBindViewHolder(SubjectBranchViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getForumName());
        // A new listener replaces the old one on every bind, so a recycled holder never keeps the
        // previous row's target. It uses the position it was bound at; for example, position 2
        // opens the id of list.get(2).
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ChapterBBSActivity.class);
                intent.putExtra("SubjectBranchId", list.get(position).getId());
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called to read from it.
        return list == null ? 0 : list.size();
    }

    public class SubjectBranchViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_sub_bran_txt)
        TextView name;

        public SubjectBranchViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
