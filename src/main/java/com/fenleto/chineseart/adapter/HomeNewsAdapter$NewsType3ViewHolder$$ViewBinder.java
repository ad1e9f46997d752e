/*
 * Binds the title and the three image views of the three-image row from the source by id, storing
 * each on the holder, and sets all four fields to null on unbind.
 */
package com.fenleto.chineseart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class HomeNewsAdapter$NewsType3ViewHolder$$ViewBinder<T extends HomeNewsAdapter.NewsType3ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'newsTitle'");
    target.newsTitle = finder.castView(view, R.id.tv_news_title, "field 'newsTitle'");
    // The three image ids are distinct, so each field gets its own view. The adapter fills them in
    // order, from the first, second and third picture URLs.
    view = finder.findRequiredView(source, R.id.iv_news_image1, "field 'newsImage1'");
    target.newsImage1 = finder.castView(view, R.id.iv_news_image1, "field 'newsImage1'");
    view = finder.findRequiredView(source, R.id.iv_news_image2, "field 'newsImage2'");
    target.newsImage2 = finder.castView(view, R.id.iv_news_image2, "field 'newsImage2'");
    view = finder.findRequiredView(source, R.id.iv_news_image3, "field 'newsImage3'");
    target.newsImage3 = finder.castView(view, R.id.iv_news_image3, "field 'newsImage3'");
  }

  @Override public void unbind(T target) {
    target.newsTitle = null;
    target.newsImage1 = null;
    target.newsImage2 = null;
    target.newsImage3 = null;
  }
}
