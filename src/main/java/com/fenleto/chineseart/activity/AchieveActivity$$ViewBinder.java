/*
 * Connects AchieveActivity's four @Bind fields to views in its layout: bind looks up each id in
 * the source, throws if a view is absent, and casts it to the field's type, while unbind clears
 * the same fields. ButterKnife.bind(this) in AchieveActivity.onCreate reaches this class, so it
 * has to run after setContentView.
 */
package com.fenleto.chineseart.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class AchieveActivity$$ViewBinder<T extends AchieveActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field text only labels the error raised when the id is missing or has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'newsTitle'");
    target.newsTitle = finder.castView(view, R.id.tv_news_title, "field 'newsTitle'");
    view = finder.findRequiredView(source, R.id.ll_news_content, "field 'newsContent'");
    target.newsContent = finder.castView(view, R.id.ll_news_content, "field 'newsContent'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title_name, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ib_left_button, "field 'imageButton'");
    target.imageButton = finder.castView(view, R.id.ib_left_button, "field 'imageButton'");
  }

  /**
   * After this the fields are null, so any later use of them would throw.
   */
  @Override public void unbind(T target) {
    target.newsTitle = null;
    target.newsContent = null;
    target.tvTitle = null;
    target.imageButton = null;
  }
}
