/*
 * Looks up the image and title views of a NewsType2ViewHolder by id, stores them in its fields and
 * clears them on unbind; ButterKnife.bind in that holder's constructor reaches this binder.
 */
package com.fenleto.chineseart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class QuintessenceAdapter$NewsType2ViewHolder$$ViewBinder<T extends QuintessenceAdapter.NewsType2ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup: an item layout that lacks this id fails here, naming the field.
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
