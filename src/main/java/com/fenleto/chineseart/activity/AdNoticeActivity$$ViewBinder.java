/*
 * Binds AdNoticeActivity's back button and WebView by id when ButterKnife.bind runs in its
 * onCreate, throwing if either view is missing; unbind sets both fields back to null.
 */
package com.fenleto.chineseart.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class AdNoticeActivity$$ViewBinder<T extends AdNoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_left_button, "field 'buttonLeft'");
    target.buttonLeft = finder.castView(view, R.id.ib_left_button, "field 'buttonLeft'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override public void unbind(T target) {
    target.buttonLeft = null;
    target.webView = null;
  }
}
