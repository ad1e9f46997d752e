/*
 * Shows a list of title entries as item_quintessence rows, each with its title and one picture
 * loaded through the shared ImageLoader. The adapter sets the text and the image for each
 * position. Each holder's constructor attaches a click listener that opens ContentActivity on
 * SinologyFragment with the tapped entry's id and title.
 */
package com.fenleto.chineseart.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.activity.ContentActivity;
import com.fenleto.chineseart.bean.QuintessenceTitleModel;
import com.fenleto.chineseart.util.StringUtils;

import java.util.List;

public class QuintessenceAdapter2 extends RecyclerView.Adapter<QuintessenceAdapter2.QuintessenceViewHolder> {

    private LayoutInflater mInflater;
    private List<QuintessenceTitleModel.RowsEntity> rows;
    private Context mContext;

    public QuintessenceAdapter2(Context mContext, List<QuintessenceTitleModel.RowsEntity> rows) {
        this.mContext = mContext;
        this.rows = rows;
        this.mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public QuintessenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same layout and holder type, since getItemViewType is not
        // overridden.
        return new QuintessenceViewHolder(mInflater.inflate(R.layout.item_quintessence, parent, false));
    }

    @Override
    public void onBindViewHolder(QuintessenceViewHolder holder, int position) {
        QuintessenceTitleModel.RowsEntity rowsEntity = rows.get(position);
        // The title is always set. The image shows the first entry of splitContent, or the
        // placeholder when there is none.
        holder.quintTitle.setText(rowsEntity.getTitle());

        // Built anew for each bind. With one placeholder for all three states, a recycled row
        // shows the placeholder rather than the previous row's picture while its own picture
        // loads.
        DisplayImageOptions options = new DisplayImageOptions.Builder() // 设置图片下载期间显示的图片
                .showImageOnLoading(R.mipmap.ic_backgraound_bank)
                        // 设置图片Uri为空或是错误的时候显示的图片
                .showImageForEmptyUri(R.mipmap.ic_backgraound_bank)
                .showImageOnFail(R.mipmap.ic_backgraound_bank).build();
        String[] imageUrls = StringUtils.splitContent(rowsEntity.getImageUrl());
        ImageLoader.getInstance().displayImage(imageUrls != null && imageUrls.length >= 1 ? imageUrls[0] : null, holder.quintImg, options); // 加载图片
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound or clicked for it.
        return rows == null ? 0 : rows.size();
    }

    public class QuintessenceViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_quint_title)
        TextView quintTitle;
        @Bind(R.id.iv_quint_img)
        ImageView quintImg;

        public QuintessenceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is set once per holder and reads the position at click time, so it
            // follows the row the holder currently shows; a holder rebound to position 4, for
            // example, opens rows.get(4).
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    QuintessenceTitleModel.RowsEntity rowsEntity = rows.get(getAdapterPosition());
                    Intent intent = new Intent(mContext, ContentActivity.class);
                    Bundle bundle = new Bundle();
                    // ContentActivity gets the fragment name together with the entry's id and
                    // title in one bundle.
                    bundle.putString("Fragment", "SinologyFragment");
                    bundle.putInt("id", rowsEntity.getId());
                    bundle.putString("title", rowsEntity.getTitle());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
