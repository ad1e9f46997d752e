/*
 * Wires NewsReportInfoFragment's four view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind. ButterKnife.bind calls bind after inflation.
 * findRequiredView fails, quoting the field description, when an id is absent from the layout, and
 * castView converts each found view to its field's type.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class NewsReportInfoFragment$$ViewBinder<T extends com.fenleto.chineseart.fragment.culturalmeeting.NewsReportInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_news_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.fragment_news_info_up, "field 'imgUp'");
    target.imgUp = finder.castView(view, R.id.fragment_news_info_up, "field 'imgUp'");
    view = finder.findRequiredView(source, R.id.ll_news_content, "field 'newsContent'");
    target.newsContent = finder.castView(view, R.id.ll_news_content, "field 'newsContent'");
    view = finder.findRequiredView(source, R.id.fragment_news_info_scroll, "field 'newsScroll'");
    target.newsScroll = finder.castView(view, R.id.fragment_news_info_scroll, "field 'newsScroll'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these references keeps the fragment from holding on to a released view hierarchy.
    target.tvTitle = null;
    target.imgUp = null;
    target.newsContent = null;
    target.newsScroll = null;
  }
}
