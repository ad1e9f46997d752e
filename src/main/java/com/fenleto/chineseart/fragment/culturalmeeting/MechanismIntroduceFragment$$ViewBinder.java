/*
 * Attaches the title text view and the WebView of the organisation introduction layout to a
 * MechanismIntroduceFragment, casting each view by its resource id. unbind nulls both fields
 * again.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class MechanismIntroduceFragment$$ViewBinder<T extends MechanismIntroduceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_org_intro, "field 'orgIntroTitle'");
    target.orgIntroTitle = finder.castView(view, R.id.tv_org_intro, "field 'orgIntroTitle'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webview'");
    target.webview = finder.castView(view, R.id.webView, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.orgIntroTitle = null;
    target.webview = null;
  }
}
