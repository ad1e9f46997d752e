/*
 * Binds the three views of the image-and-text row. The image, title and content views are each
 * found by id in the source, cast to their field types and stored on the holder, and unbind sets
 * all three back to null.
 */
package com.fenleto.chineseart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class HomeNewsAdapter$NewsType1ViewHolder$$ViewBinder<T extends HomeNewsAdapter.NewsType1ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If an id is missing from the layout, the lookup fails with the quoted field name.
    view = finder.findRequiredView(source, R.id.iv_news_image, "field 'newsImage'");
    target.newsImage = finder.castView(view, R.id.iv_news_image, "field 'newsImage'");
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'newsTitle'");
    target.newsTitle = finder.castView(view, R.id.tv_news_title, "field 'newsTitle'");
    view = finder.findRequiredView(source, R.id.tv_news_content, "field 'newsContent'");
    target.newsContent = finder.castView(view, R.id.tv_news_content, "field 'newsContent'");
  }

  @Override public void unbind(T target) {
    target.newsImage = null;
    target.newsTitle = null;
    target.newsContent = null;
  }
}
