/*
 * Stores the title and image views of a NewsType4ViewHolder, found by id in its inflated item
 * view, into the holder's fields and nulls them on unbind, for ButterKnife.bind in that holder.
 */
package com.fenleto.chineseart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class QuintessenceAdapter$NewsType4ViewHolder$$ViewBinder<T extends QuintessenceAdapter.NewsType4ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required, so the video item layout must carry them too.
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'newsTitle'");
    target.newsTitle = finder.castView(view, R.id.tv_news_title, "field 'newsTitle'");
    view = finder.findRequiredView(source, R.id.iv_news_image, "field 'newsImage'");
    target.newsImage = finder.castView(view, R.id.iv_news_image, "field 'newsImage'");
  }

  @Override public void unbind(T target) {
    target.newsTitle = null;
    target.newsImage = null;
  }
}
