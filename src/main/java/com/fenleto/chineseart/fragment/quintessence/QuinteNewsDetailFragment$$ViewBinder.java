/*
 * Generated binder for the news detail screen. bind looks up the title text view and the content
 * layout in the source view by id, casts each to its field type and stores it in the target
 * fragment, raising an error if either id is absent. unbind clears both fields again.
 */
package com.fenleto.chineseart.fragment.quintessence;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class QuinteNewsDetailFragment$$ViewBinder<T extends QuinteNewsDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_news_title, "field 'newsTitle'");
    target.newsTitle = finder.castView(view, R.id.tv_news_title, "field 'newsTitle'");
    view = finder.findRequiredView(source, R.id.ll_news_content, "field 'newsContent'");
    target.newsContent = finder.castView(view, R.id.ll_news_content, "field 'newsContent'");
  }

  @Override public void unbind(T target) {
    target.newsTitle = null;
    target.newsContent = null;
  }
}
