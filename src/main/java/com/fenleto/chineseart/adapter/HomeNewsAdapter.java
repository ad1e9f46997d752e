package com.fenleto.chineseart.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.activity.ContentActivity;
import com.fenleto.chineseart.activity.VideoActivity;
import com.fenleto.chineseart.bean.NewsModel;
import com.fenleto.chineseart.fragment.home.PagerFragment;
import com.fenleto.chineseart.util.LogUtil;
import com.fenleto.chineseart.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Home news list. Position 0 is always the header slot, which hosts a pager fragment. Every later
 * position p shows the p-th row that is not of type 0 (see row).
 */
public class HomeNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<NewsModel.RowsEntity> rows;
    private LayoutInflater mLayoutInflater;
    private FragmentManager fragmentManager;
    private NewsModel.RowsEntity rowsEntity;
    private String[] imageUrls;
    private ImageLoader mImageLoader;
    /**
     * The same placeholder drawable is shown while an image loads, when the URI is empty, and when
     * loading fails.
     */
    DisplayImageOptions options = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.mipmap.ic_backgraound_bank)
            .showImageForEmptyUri(R.mipmap.ic_backgraound_bank)
            .showImageOnFail(R.mipmap.ic_backgraound_bank).build();

    /**
     * The row list is stored as the same object that was passed in, not copied. The image loader
     * is the shared singleton.
     */
    public HomeNewsAdapter(Context mContext, List<NewsModel.RowsEntity> rows,
                           FragmentManager fragmentManager) {
        this.mContext = mContext;
        this.rows = rows;
        this.fragmentManager = fragmentManager;
        mLayoutInflater = LayoutInflater.from(mContext);
        mImageLoader = ImageLoader.getInstance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an ITEM_TYPE ordinal produced by getItemViewType. Any value not matched here
        // gets the header layout.
        if (viewType == ITEM_TYPE.ITEM_TYPE_1.ordinal()) {
            return new NewsType1ViewHolder(mLayoutInflater.inflate(R.layout.item_news_type_1, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_2.ordinal()) {
            return new NewsType2ViewHolder(mLayoutInflater.inflate(R.layout.item_news_type_2, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_3.ordinal()) {
            return new NewsType3ViewHolder(mLayoutInflater.inflate(R.layout.item_news_type_3, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_4.ordinal()) {
            // Type 4 rows use the video item layout.
            return new NewsType4ViewHolder(mLayoutInflater.inflate(R.layout.item_video_type_4, parent, false));
        }
        return new NewsHeadViewHolder(mLayoutInflater.inflate(R.layout.item_news_header, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 has no row, so rowsEntity and imageUrls are only refreshed for positions 1 and
        // up.
        if (position != 0) {
            rowsEntity = row(position);
            // The row's pic field is split into image URLs; the type-specific branches below
            // choose how many of them to use.
            imageUrls = StringUtils.splitContent(rowsEntity.getPic());
        }
        if (holder instanceof NewsHeadViewHolder) {
            // Every row with type 0 is taken out of rows, and its pictures go to a new
            // PagerFragment. Iterator.remove avoids a ConcurrentModificationException during the
            // loop. Positions skip type 0 rows, so taking them out moves no other row.
            for (Iterator<NewsModel.RowsEntity> it = rows.iterator(); it.hasNext(); ) {
                NewsModel.RowsEntity entity = it.next();
                if (entity.getType() == 0) {
                    it.remove();
                    String[] imgs = StringUtils.splitContent(entity.getPic());
                    ArrayList<String> imgUrls = new ArrayList<>();
                    for (int i = 0; i < imgs.length; i++) {
                        imgUrls.add(imgs[i]);
                    }
                    Bundle bundle = new Bundle();
                    // The "imgList" key carries the URL list into PagerFragment.newInstance.
                    bundle.putStringArrayList("imgList", imgUrls);
                    // Each matching row replaces the fragment in the view with id fl by a new one,
                    // tagged "PagerFragment", so pagers never stack up.
                    fragmentManager.beginTransaction().replace(R.id.fl, PagerFragment.newInstance(bundle),"PagerFragment")
                            .commit();
                }
            }
        } else if (holder instanceof NewsType1ViewHolder) {
            // Only the first URL is shown. With a null or empty array, the placeholder is shown.
            mImageLoader.displayImage(imageUrls != null && imageUrls.length >= 1 ? imageUrls[0] : null, ((NewsType1ViewHolder) holder).newsImage, options);
            ((NewsType1ViewHolder) holder).newsTitle.setText(rowsEntity.getTitle());
            ((NewsType1ViewHolder) holder).newsContent.setText(mContext.getResources().getText(R.string.spaceHome) +
                    StringUtils.formatContent(rowsEntity.getContent(), "", "", mContext.getText(R.string.spaceLess).toString(), mContext.getText(R.string.spaceMeeting).toString()));
        } else if (holder instanceof NewsType2ViewHolder) {
            ((NewsType2ViewHolder) holder).newsTitle.setText(rowsEntity.getTitle());
            mImageLoader.displayImage(imageUrls != null && imageUrls.length >= 1 ? imageUrls[0] : null, ((NewsType2ViewHolder) holder).newsImage, options);
        } else if (holder instanceof NewsType3ViewHolder) {
            ((NewsType3ViewHolder) holder).newsTitle.setText(rowsEntity.getTitle());
            // The three-image row needs at least three URLs. With fewer, all three show the
            // placeholder.
            boolean three = imageUrls != null && imageUrls.length >= 3;
            mImageLoader.displayImage(three ? imageUrls[0] : null, ((NewsType3ViewHolder) holder).newsImage1, options);
            mImageLoader.displayImage(three ? imageUrls[1] : null, ((NewsType3ViewHolder) holder).newsImage2, options);
            mImageLoader.displayImage(three ? imageUrls[2] : null, ((NewsType3ViewHolder) holder).newsImage3, options);
        } else if (holder instanceof NewsType4ViewHolder) {
            // For video rows, the title is always set and the image shows the first URL or the
            // placeholder.
            ((NewsType4ViewHolder) holder).newsTitle.setText(rowsEntity.getTitle());
            mImageLoader.displayImage(imageUrls != null && imageUrls.length >= 1 ? imageUrls[0] : null, ((NewsType4ViewHolder) holder).newsImage, options);
        }
    }

    /**
     * Maps the row's type field to a layout: 1, 3 and 4 map to their own types, and anything else,
     * including 2, gets ITEM_TYPE_2. For example, position 5 reads the fifth row not of type 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return ITEM_TYPE.ITEM_HEADER.ordinal();

        int type = row(position).getType();
        switch (type) {
            case 1:
                return ITEM_TYPE.ITEM_TYPE_1.ordinal();
            case 3:
                return ITEM_TYPE.ITEM_TYPE_3.ordinal();
            case 4:
                return ITEM_TYPE.ITEM_TYPE_4.ordinal();
            default:
                return ITEM_TYPE.ITEM_TYPE_2.ordinal();
        }
    }

    /**
     * The row at a position after the header: type 0 rows belong to the header and take no
     * position, whether or not the header has taken them out yet.
     */
    private NewsModel.RowsEntity row(int position) {
        int index = position - 1;
        for (NewsModel.RowsEntity entity : rows) {
            if (entity.getType() != 0 && index-- == 0) {
                return entity;
            }
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, plus the rows that are not type 0: the header takes those
        // out when it binds, so the count stays the same. A null list gives 0 items and no header.
        if (rows == null) return 0;
        int count = 1;
        for (NewsModel.RowsEntity entity : rows) {
            if (entity.getType() != 0) count++;
        }
        return count;
    }

    /**
     * Clicking anywhere on the item opens ContentActivity with "NewsDetailFragment", the row id
     * and the title.
     */
    public class NewsType1ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_news_image)
        ImageView newsImage;
        @Bind(R.id.tv_news_title)
        TextView newsTitle;
        @Bind(R.id.tv_news_content)
        TextView newsContent;

        public NewsType1ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.e(getPosition() + "");
                    // The position counts the header, so 1 is subtracted to index rows.
                    NewsModel.RowsEntity entity = rows.get(getPosition() - 1);
                    Intent intent = new Intent(mContext,ContentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Fragment","NewsDetailFragment");
                    bundle.putInt("id",entity.getId());
                    bundle.putString("title",entity.getTitle());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Three-image row; its click behaves the same as type 1.
     */
    public class NewsType3ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_news_title)
        TextView newsTitle;
        @Bind(R.id.iv_news_image1)
        ImageView newsImage1;
        @Bind(R.id.iv_news_image2)
        ImageView newsImage2;
        @Bind(R.id.iv_news_image3)
        ImageView newsImage3;

        public NewsType3ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.e(getPosition() + "");
                    NewsModel.RowsEntity entity = rows.get(getPosition() - 1);
                    Intent intent = new Intent(mContext,ContentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Fragment","NewsDetailFragment");
                    bundle.putInt("id",entity.getId());
                    bundle.putString("title",entity.getTitle());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Single-image row; its click behaves the same as type 1.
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
                public void onClick(View v) {
                    LogUtil.e(getPosition() + "");
                    NewsModel.RowsEntity entity = rows.get(getPosition() - 1);
                    Intent intent = new Intent(mContext,ContentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Fragment","NewsDetailFragment");
                    bundle.putInt("id",entity.getId());
                    bundle.putString("title",entity.getTitle());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
    }
    /**
     * Video row. Only the image is clickable, and it opens VideoActivity with the row's video URL
     * and title.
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
                    // Subtract the header slot to get the row index.
                    int i = getPosition()-1;
                    Intent intent = new Intent(mContext,VideoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("videoUrl",rows.get(i).getVideoUrl());
                    bundle.putString("titleName",rows.get(i).getTitle());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    //    头部
    public class NewsHeadViewHolder extends RecyclerView.ViewHolder {

        /**
         * This container carries the same id, fl, that the header PagerFragment is added into.
         */
        @Bind(R.id.fl)
        FrameLayout mContainer;

        public NewsHeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The ordinals are the integer view types. ITEM_HEADER is 0, and the order must stay in step
     * with the branches in onCreateViewHolder.
     */
    public enum ITEM_TYPE {
        ITEM_HEADER,
        ITEM_TYPE_1,
        ITEM_TYPE_2,
        ITEM_TYPE_3,
        ITEM_TYPE_4
    }

}
