/*
 * Puts the webView view into AdNoticeFragment.webView on bind and sets it back to null on unbind.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class AdNoticeFragment$$ViewBinder<T extends com.fenleto.chineseart.fragment.culturalmeeting.AdNoticeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field name if the inflated layout has no R.id.webView.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
