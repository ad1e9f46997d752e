/*
 * RecyclerView adapter that inflates item_org_commit_introduce for each holder, whose image, name,
 * position and unit views ButterKnife binds when the holder is constructed.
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

import com.fenleto.chineseart.R;

public class ConsultantAdapter extends RecyclerView.Adapter<ConsultantAdapter.ConsultantViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public ConsultantAdapter(Context context) {
        this.mContext = context;

        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public ConsultantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView, not the inflater, adds the row to
        // parent while the parent's layout params still apply.
        return new ConsultantViewHolder(mLayoutInflater.inflate(R.layout.item_org_commit_introduce, parent, false));
    }

    @Override
    public void onBindViewHolder(ConsultantViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public class ConsultantViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_img)
        ImageView img;
        @Bind(R.id.tv_name)
        TextView name;
        @Bind(R.id.tv_position)
        TextView position;
        @Bind(R.id.tv_unit)
        TextView unit;

        public ConsultantViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor sets each view field before any bind call can use it.
            ButterKnife.bind(this, itemView);
        }
    }
}
