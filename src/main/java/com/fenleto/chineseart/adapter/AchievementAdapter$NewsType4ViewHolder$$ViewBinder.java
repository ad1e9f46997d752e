/*
 * ButterKnife view binder for the title-and-image holder: bind finds the title text view and the
 * image view by id in the source and stores them on the holder; unbind sets both back to null.
 */
package com.fenleto.chineseart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class AchievementAdapter$NewsType4ViewHolder$$ViewBinder<T extends AchievementAdapter.NewsType4ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw rather than leave a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
