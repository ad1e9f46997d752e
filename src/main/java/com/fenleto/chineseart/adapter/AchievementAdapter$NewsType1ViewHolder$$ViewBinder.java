/*
 * ButterKnife view binder for the news-with-content holder: bind looks up its image, title,
 * content and web view by resource id in the given source and assigns each one to the holder's
 * matching field, and unbind sets those fields back to null.
 */
package com.fenleto.chineseart.adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class AchievementAdapter$NewsType1ViewHolder$$ViewBinder<T extends AchievementAdapter.NewsType1ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws if the id is missing from the inflated layout; the quoted field
   * name only labels that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_news_image, "field 'newsImage'");
    target.newsImage = finder.castView(view, R.id.iv_news_image, "field 'newsImage'");
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'newsTitle'");
    target.newsTitle = finder.castView(view, R.id.tv_news_title, "field 'newsTitle'");
    view = finder.findRequiredView(source, R.id.tv_news_content, "field 'newsContent'");
    target.newsContent = finder.castView(view, R.id.tv_news_content, "field 'newsContent'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  /**
   * Clearing the fields drops the holder's references to the bound views.
   */
  @Override public void unbind(T target) {
    target.newsImage = null;
    target.newsTitle = null;
    target.newsContent = null;
    target.webView = null;
  }
}
