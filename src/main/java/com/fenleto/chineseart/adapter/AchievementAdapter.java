/*
 * Shows achievement rows in a RecyclerView using two row layouts. getItemViewType turns each row's
 * type into an ITEM_TYPE ordinal, onCreateViewHolder maps that ordinal back to a layout and
 * holder, and onBindViewHolder fills the holder from the row at that position. The adapter and
 * both holders share one rows list and context, so a holder's position indexes straight into it.
 * Tapping a type-3 row opens AchieveActivity with its id and title; tapping the image of any other
 * row opens VideoActivity2.
 */
package com.fenleto.chineseart.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.activity.AchieveActivity;
import com.fenleto.chineseart.activity.VideoActivity2;
import com.fenleto.chineseart.bean.AchievementModel;
import com.fenleto.chineseart.util.StringUtils;

import java.util.List;

public class AchievementAdapter extends RecyclerView.Adapter {


    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Overwritten on every bind with the URLs split from the current row.
     */
    String[] imageUrls;

    /**
     * The list is kept by reference; a null list yields zero items.
     */
    public AchievementAdapter(Context context,List<AchievementModel.RowsEntity>rows) {
        this.mContext = context;
        this.rows = rows;
        mLayoutInflater = LayoutInflater.from(context);
    }

    private List<AchievementModel.RowsEntity> rows;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType is an ordinal produced by getItemViewType, so values()[viewType] is in range;
        // e.g. a row of type 3 gives ordinal 0 and the news layout.
        switch (ITEM_TYPE.values()[viewType]) {
            case ITEM_TYPE_1:
                holder = new NewsType1ViewHolder(mLayoutInflater.inflate(R.layout.item_news_type_1, parent, false));
                break;
            case ITEM_TYPE_2:
            default:
                holder = new NewsType4ViewHolder(mLayoutInflater.inflate(R.layout.item_video_type_4, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AchievementModel.RowsEntity rowsEntity = rows.get(position);
        // The same placeholder covers loading, a null or empty URI and a failed load.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_backgraound_bank)
                .showImageForEmptyUri(R.mipmap.ic_backgraound_bank)
                .showImageOnFail(R.mipmap.ic_backgraound_bank)
                .build();
        // Only the first URL is displayed. If the split yields null or no URLs, the placeholder is
        // shown, so a recycled holder keeps nothing of its last row.
        imageUrls = StringUtils.splitContent(rowsEntity.getImageUrl());
        String firstUrl = imageUrls == null || imageUrls.length < 1 ? null : imageUrls[0];
        if(holder instanceof NewsType1ViewHolder) {
            ((NewsType1ViewHolder) holder).newsTitle.setText(rowsEntity.getTitle());
            ImageLoader.getInstance().displayImage(firstUrl, ((NewsType1ViewHolder) holder).newsImage, options);
            final String contents = rowsEntity.getContent();
            if (contents != null) {
                // Only the text before the first "<p>" is used; content starting with "<p>" gives
                // an empty first element and so an empty summary.
                String content[] = contents.split("<p>");
                StringBuffer sbr = new StringBuffer();
                String con = content[0];
                // keep only multi-byte characters (e.g. Chinese text) of the first paragraph
                for (int i = 0; i < con.length(); i++) {
                    // getBytes uses the platform default charset; with UTF-8, "ab画" gives 'a' and
                    // 'b' one byte each, so they are dropped, and '画' three bytes, so it is kept
                    // and the summary is "画".
                    if (("" + con.charAt(i)).getBytes().length > 1) {
                        sbr.append(con.charAt(i));
                    }
                }
                ((NewsType1ViewHolder) holder).newsContent.setText(sbr);

            }
        }else if(holder instanceof  NewsType4ViewHolder){
            ((NewsType4ViewHolder)holder).newsTitle.setText(rowsEntity.getTitle());
            ImageLoader.getInstance().displayImage(firstUrl,((NewsType4ViewHolder)holder).newsImage ,options);
        }
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = 0;
        // Only type 3 selects the news layout; any other type, e.g. 1 or 5, selects the
        // title-and-image layout.
        switch (rows.get(position).getType()) {
            case 3:
                type = ITEM_TYPE.ITEM_TYPE_1.ordinal();
                break;
            default:
                type = ITEM_TYPE.ITEM_TYPE_2.ordinal();
                break;
        }
        return type;
    }
    /**
     * Its ordinals are the view-type ints passed between getItemViewType and onCreateViewHolder,
     * so reordering the constants changes which layout each type gets.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_1, ITEM_TYPE_2
    }



    /**
     * Holder for type-3 rows: title, first image and a filtered text summary; the whole row is
     * clickable.
     */
    public class NewsType1ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_news_image)
        ImageView newsImage;
        @Bind(R.id.tv_news_title)
        TextView newsTitle;
        @Bind(R.id.tv_news_content)
        TextView newsContent;
        @Bind(R.id.webView)
        WebView webView;


        public NewsType1ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not at creation, because a recycled
                    // holder shows different rows over time.
                    int position = getPosition();
                    final AchievementModel.RowsEntity rowsEntity = rows.get(position);
                    Intent intent = new Intent(mContext, AchieveActivity.class);
                    Bundle bundle = new Bundle();
                    // AchieveActivity receives the row's id under "id" and its title under
                    // "title".
                    bundle.putInt("id",rowsEntity.getId());
                    bundle.putString("title",rowsEntity.getTitle());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }

    }

    /**
     * Holder for each non-type-3 row; only its image, not the whole row, reacts to taps.
     */
    public class NewsType4ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_news_title)
        TextView newsTitle;
        @Bind(R.id.iv_news_image)
        ImageView newsImage;

        public NewsType4ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            newsImage.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    int postion = getAdapterPosition();
                    Intent intent = new Intent(mContext,VideoActivity2.class);
                    Bundle bundle = new Bundle();
                    // The row's content string is passed as the video URL, whereas type-3 rows
                    // filter their content into a summary.
                    bundle.putString("videoUrl",rows.get(postion).getContent());
                    bundle.putString("titleName",rows.get(postion).getTitle());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
