/*
 * Links PictrueShowActivity's pager and container fields to the viewPager and rl_container views,
 * casting them to HackyViewPager and RelativeLayout. unbind clears both fields to null. If a view
 * is missing, findRequiredView labels the error with the quoted field description.
 */
package com.fenleto.chineseart.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;
import com.fenleto.chineseart.view.HackyViewPager;

public class PictrueShowActivity$$ViewBinder<T extends PictrueShowActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.rl_container, "field 'container'");
    target.container = finder.castView(view, R.id.rl_container, "field 'container'");
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.container = null;
  }
}
