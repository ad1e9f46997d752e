/*
 * Attaches the three tab text views, the ViewPager and the custom Indicator of the media platform
 * layout to a MediaPlatformFragment. bind finds each view by its resource id and casts it to the
 * field's own type, including the Indicator class. unbind nulls all five fields, so the fragment
 * must stop using them after unbinding.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class MediaPlatformFragment$$ViewBinder<T extends MediaPlatformFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_media, "field 'tvMedia'");
    target.tvMedia = finder.castView(view, R.id.tv_media, "field 'tvMedia'");
    view = finder.findRequiredView(source, R.id.tv_emphasis, "field 'tvEmphasis'");
    target.tvEmphasis = finder.castView(view, R.id.tv_emphasis, "field 'tvEmphasis'");
    view = finder.findRequiredView(source, R.id.tv_news, "field 'tvNews'");
    target.tvNews = finder.castView(view, R.id.tv_news, "field 'tvNews'");
    view = finder.findRequiredView(source, R.id.vp_container, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_container, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.indicator, "field 'mIndicator'");
  }

  @Override
  public void unbind(T target) {
    target.tvMedia = null;
    target.tvEmphasis = null;
    target.tvNews = null;
    target.mViewPager = null;
    target.mIndicator = null;
  }
}
