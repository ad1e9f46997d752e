/*
 * Shows one of two lists in a RecyclerView, chosen by the type given at construction. With type 0
 * it shows title entries, each as a news row or a video row according to its own getType. With any
 * other type it shows picture entries in the news layout. Item count, view type, holder creation
 * and binding all branch on that same field, so only the chosen list is read. Taps open
 * ContentActivity for a news row, VideoActivity for a video row's image and PictrueShowActivity
 * for a picture entry's image.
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
import com.fenleto.chineseart.activity.PictrueShowActivity;
import com.fenleto.chineseart.activity.VideoActivity;
import com.fenleto.chineseart.bean.QuintessenceMPModel;
import com.fenleto.chineseart.bean.QuintessenceTitleModel;
import com.fenleto.chineseart.util.StringUtils;

import java.util.List;

public class QuintessenceAdapter extends RecyclerView.Adapter {

    private LayoutInflater mLayoutInflater;
    private List<QuintessenceTitleModel.RowsEntity> rows;
    private List<QuintessenceMPModel.RowsEntity> rowsmp;

    private Context mContext;
    /**
     * Fixed at construction: 0 selects rows, and any other value selects rowsmp.
     */
    private int type;

    /**
     * Only the ordinals are used, as view type ids: ITEM_TYPE_1 is 0 and ITEM_TYPE_2 is 1.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_1,
        ITEM_TYPE_2

    }

    public QuintessenceAdapter(final Context mContext, List<QuintessenceTitleModel.RowsEntity> rows, List<QuintessenceMPModel.RowsEntity> rowsmp, int type) {
        this.mContext = mContext;
        this.rows = rows;
        this.rowsmp = rowsmp;
        this.type = type;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // type is checked before viewType, so with a non-zero type every holder is a
        // NewsTypempViewHolder. With type 0, view type 0 gets the news layout and any other view
        // type gets the video layout; for example, a row of type 3 maps to 1 and so to
        // NewsType4ViewHolder.
        return type != 0 ? new NewsTypempViewHolder(mLayoutInflater.inflate(R.layout.item_news_type_2, parent, false)) : viewType == ITEM_TYPE.ITEM_TYPE_1.ordinal() ? new NewsType2ViewHolder(mLayoutInflater.inflate(R.layout.item_news_type_2, parent, false)) : new NewsType4ViewHolder(mLayoutInflater.inflate(R.layout.item_video_type_4, parent, false));
    }

    /**
     * Shared across binds and overwritten by each one; it only carries the split result within a
     * single onBindViewHolder call.
     */
    String[] imageUrls;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Dispatch is by holder class, so each title row is filled through the holder that its
        // getItemViewType chose.
        if (type == 0) {
            QuintessenceTitleModel.RowsEntity rowsEntity = rows.get(position);
            DisplayImageOptions options = new DisplayImageOptions.Builder() // 设置图片下载期间显示的图片
                    .showImageOnLoading(R.mipmap.ic_backgraound_bank)
                            // 设置图片Uri为空或是错误的时候显示的图片
                    .showImageForEmptyUri(R.mipmap.ic_backgraound_bank)
                    .showImageOnFail(R.mipmap.ic_backgraound_bank).build();
            // Only the first entry from splitContent is shown; without one, the placeholder is.
            imageUrls = StringUtils.splitContent(rowsEntity.getImageUrl());
            String firstUrl = imageUrls != null && imageUrls.length >= 1 ? imageUrls[0] : null;
            if (holder instanceof NewsType2ViewHolder) {
                ((NewsType2ViewHolder) holder).newsTitle.setText(rowsEntity.getTitle());
                ImageLoader.getInstance().displayImage(firstUrl, ((NewsType2ViewHolder) holder).newsImage, options); // 加载图片
            } else if (holder instanceof NewsType4ViewHolder) {
                ((NewsType4ViewHolder) holder).newsTitle.setText(rowsEntity.getTitle());
                ImageLoader.getInstance().displayImage(firstUrl, ((NewsType4ViewHolder) holder).newsImage, options); // 加载图片

            }
        } else {
            // Only reached with a non-zero type, where onCreateViewHolder made every holder a
            // NewsTypempViewHolder, so the casts below hold.
            QuintessenceMPModel.RowsEntity rowsmpEntity = rowsmp.get(position);
            DisplayImageOptions options = new DisplayImageOptions.Builder() // 设置图片下载期间显示的图片
                    .showImageOnLoading(R.mipmap.ic_backgraound_bank)
                            // 设置图片Uri为空或是错误的时候显示的图片
                    .showImageForEmptyUri(R.mipmap.ic_backgraound_bank)
                    .showImageOnFail(R.mipmap.ic_backgraound_bank).build();
            imageUrls = StringUtils.splitContent(rowsmpEntity.getImage());
            ((NewsTypempViewHolder) holder).newsTitle.setText(rowsmpEntity.getTitle());
            // Without a picture the row shows the placeholder and opens nothing.
            ImageLoader.getInstance().displayImage(imageUrls != null && imageUrls.length >= 1 ? imageUrls[0] : null, ((NewsTypempViewHolder) holder).newsImage, options); // 加载图片
            ((NewsTypempViewHolder) holder).newsImage.setOnClickListener(null);
            // The listener was cleared just above because holders are recycled; without that, a
            // row with no picture could open the picture of whichever row last used the holder.
            if (imageUrls != null && imageUrls.length >= 1) {

                ((NewsTypempViewHolder) holder).newsImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, PictrueShowActivity.class);
                        Bundle bundle = new Bundle();
                        // The row is read at the position captured at bind time, and pic gets the
                        // whole image string, not only the first entry shown.
                        bundle.putString("pic", rowsmp.get(position).getImage());
                        bundle.putInt("pictureId", rowsmp.get(position).getId());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if (type == 0) {
            // A null list counts as empty, which keeps getItemViewType and onBindViewHolder from
            // reading it.
            size = rows != null ? rows.size() : 0;
        } else {
            size = rowsmp != null ? rowsmp.size() : 0;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        int itemType = 0;
        if (type == 0) {
            // Only getType 1 yields a news row; every other value, including 0 or a negative one,
            // yields a video row.
            int flag = rows.get(position).getType();
            switch (flag) {
                case 1:
                    itemType = ITEM_TYPE.ITEM_TYPE_1.ordinal();
                    break;

                default:
                    itemType = ITEM_TYPE.ITEM_TYPE_2.ordinal();
                    break;
            }
        } else {
            // Picture entries have one view type, and onCreateViewHolder ignores it for a non-zero
            // type anyway.
            itemType = ITEM_TYPE.ITEM_TYPE_1.ordinal();
        }
        return itemType;
    }

    /**
     * Holder for title rows of row type 1, inflated from item_news_type_2; a tap anywhere on the
     * row opens the news detail.
     */
    public class NewsType2ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_news_title)
        TextView newsTitle;
        @Bind(R.id.iv_news_image)
        ImageView newsImage;

        public NewsType2ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so this listener, set once in the
                    // constructor, follows the holder through recycling.
                    QuintessenceTitleModel.RowsEntity rowsEntity = rows.get(getPosition());
                    Intent intent = new Intent(mContext, ContentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Fragment", "QuinteNewsDetailFragment");
                    bundle.putInt("id", rowsEntity.getId());
                    bundle.putString("title", rowsEntity.getTitle());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });

        }
    }

    /**
     * Holder for title rows of any row type other than 1, inflated from item_video_type_4; only
     * the image is clickable.
     */
    public class NewsType4ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_news_title)
        TextView newsTitle;
        @Bind(R.id.iv_news_image)
        ImageView newsImage;

        public NewsType4ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            newsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter position at click time picks the row, and the same index goes to
                    // VideoActivity as pos, along with the row's whole image string.
                    int pos = getAdapterPosition();
                    QuintessenceTitleModel.RowsEntity rowsData = rows.get(pos);
                    String imageUrl = rowsData.getImageUrl();
                    Intent intent = new Intent(mContext, VideoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("pos", pos);
                    bundle.putString("imageUrl", imageUrl);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Holder for picture entries; it binds views only, and onBindViewHolder attaches or clears the
     * image click for each row.
     */
    public class NewsTypempViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_news_title)
        TextView newsTitle;
        @Bind(R.id.iv_news_image)
        ImageView newsImage;

        public NewsTypempViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
