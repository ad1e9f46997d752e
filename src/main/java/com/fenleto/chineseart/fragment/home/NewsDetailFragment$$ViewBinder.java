/*
 * Connects NewsDetailFragment's title text, content container, back-to-top image and scroll view.
 * bind looks each one up by layout id in the source, casts it to the field's type and assigns it
 * to the target. unbind sets the same four fields back to null. The fragment's listeners and its
 * request callback rely on bind having run first.
 */
package com.fenleto.chineseart.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class NewsDetailFragment$$ViewBinder<T extends com.fenleto.chineseart.fragment.home.NewsDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'newsTitle'");
    target.newsTitle = finder.castView(view, R.id.tv_news_title, "field 'newsTitle'");
    view = finder.findRequiredView(source, R.id.ll_news_content, "field 'newsContent'");
    target.newsContent = finder.castView(view, R.id.ll_news_content, "field 'newsContent'");
    view = finder.findRequiredView(source, R.id.fragment_news_details_up, "field 'newsUp'");
    target.newsUp = finder.castView(view, R.id.fragment_news_details_up, "field 'newsUp'");
    view = finder.findRequiredView(source, R.id.fragment_news_details_scroll, "field 'newsScroll'");
    target.newsScroll = finder.castView(view, R.id.fragment_news_details_scroll, "field 'newsScroll'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the target from keeping references to these views after unbinding.
    target.newsTitle = null;
    target.newsContent = null;
    target.newsUp = null;
    target.newsScroll = null;
  }
}
