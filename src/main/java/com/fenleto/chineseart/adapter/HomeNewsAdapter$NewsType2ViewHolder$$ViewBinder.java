/*
 * Stores the holder's image and title views, found by their ids in the source, and clears both
 * fields on unbind so the holder drops its view references.
 */
package com.fenleto.chineseart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class HomeNewsAdapter$NewsType2ViewHolder$$ViewBinder<T extends HomeNewsAdapter.NewsType2ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If a view is missing or has the wrong type, binding stops with the quoted field name.
    view = finder.findRequiredView(source, R.id.iv_news_image, "field 'newsImage'");
    target.newsImage = finder.castView(view, R.id.iv_news_image, "field 'newsImage'");
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'newsTitle'");
    target.newsTitle = finder.castView(view, R.id.tv_news_title, "field 'newsTitle'");
  }

  @Override public void unbind(T target) {
    target.newsImage = null;
    target.newsTitle = null;
  }
}
