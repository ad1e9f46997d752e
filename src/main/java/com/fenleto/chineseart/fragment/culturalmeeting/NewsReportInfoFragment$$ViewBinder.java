package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class NewsReportInfoFragment$$ViewBinder<T extends com.fenleto.chineseart.fragment.culturalmeeting.NewsReportInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_news_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_news_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.fragment_news_info_up, "field 'imgUp'");
    target.imgUp = (ImageView) finder.castView(view, R.id.fragment_news_info_up, "field 'imgUp'");
    view = (View) finder.findRequiredView(source, R.id.ll_news_content, "field 'newsContent'");
    target.newsContent = (LinearLayout) finder.castView(view, R.id.ll_news_content, "field 'newsContent'");
    view = (View) finder.findRequiredView(source, R.id.fragment_news_info_scroll, "field 'newsScroll'");
    target.newsScroll = (ScrollView) finder.castView(view, R.id.fragment_news_info_scroll, "field 'newsScroll'");
  }

  @Override
  public void unbind(T target) {
    // Clears every bound view reference. The fragment holds no views after unbind until bind runs
    // again.
    target.tvTitle = null;
    target.imgUp = null;
    target.newsContent = null;
    target.newsScroll = null;
  }
}
