/*
 * Connects OverviewFragment's two web views and two title views to their layout ids when bound,
 * and nulls them on unbind. findRequiredView fails, quoting the field name, if an id is missing
 * from the layout, and castView gives each view its field's type.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class OverviewFragment$$ViewBinder<T extends com.fenleto.chineseart.fragment.culturalmeeting.OverviewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview1, "field 'webView1'");
    target.webView1 = finder.castView(view, R.id.webview1, "field 'webView1'");
    view = finder.findRequiredView(source, R.id.webview2, "field 'webView2'");
    target.webView2 = finder.castView(view, R.id.webview2, "field 'webView2'");
    view = finder.findRequiredView(source, R.id.tv_title_1, "field 'tvTitle1'");
    target.tvTitle1 = finder.castView(view, R.id.tv_title_1, "field 'tvTitle1'");
    view = finder.findRequiredView(source, R.id.tv_title_2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title_2, "field 'tvTitle2'");
  }

  @Override
  public void unbind(T target) {
    // Cleared so the fragment holds no views once they are released.
    target.webView1 = null;
    target.webView2 = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
  }
}
