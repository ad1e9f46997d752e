/*
 * Fills a news row holder's image, title, content and click-target layout from the row view by id,
 * and clears all four on unbind.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class NewsReportFragment$NewsViewHolder$$ViewBinder<T extends NewsReportFragment.NewsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All four views are required, so an item layout that lacks any of these ids fails when a
    // holder is constructed.
    view = finder.findRequiredView(source, R.id.iv_news_image, "field 'img'");
    target.img = finder.castView(view, R.id.iv_news_image, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_news_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_news_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_news_content, "field 'tvContent'");
    // The layout field receives the whole row's click listener in NewsAdapter.onBindViewHolder.
    view = finder.findRequiredView(source, R.id.item_news_report_layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.item_news_report_layout, "field 'layout'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.layout = null;
  }
}
