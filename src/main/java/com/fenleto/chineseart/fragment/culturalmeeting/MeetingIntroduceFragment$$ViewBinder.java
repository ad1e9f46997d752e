/*
 * Fills MeetingIntroduceFragment's three tab TextViews, its Indicator and its ViewPager from the
 * views with the matching ids, and sets all five back to null on unbind.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class MeetingIntroduceFragment$$ViewBinder<T extends MeetingIntroduceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted field name if its view is absent, so all five
    // ids must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.tv_overview, "field 'overview'");
    target.overview = finder.castView(view, R.id.tv_overview, "field 'overview'");
    view = finder.findRequiredView(source, R.id.tv_position_merchants, "field 'positionMerchants'");
    target.positionMerchants = finder.castView(view, R.id.tv_position_merchants, "field 'positionMerchants'");
    view = finder.findRequiredView(source, R.id.tv_mechanism_introduce, "field 'mechanismIntroduce'");
    target.mechanismIntroduce = finder.castView(view, R.id.tv_mechanism_introduce, "field 'mechanismIntroduce'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'mIndicator'");
    target.mIndicator = finder.castView(view, R.id.indicator, "field 'mIndicator'");
    view = finder.findRequiredView(source, R.id.vp_container, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_container, "field 'mViewPager'");
  }

  /**
   * Unbinding drops every view reference, so the fragment stops holding the old view hierarchy.
   */
  @Override public void unbind(T target) {
    target.overview = null;
    target.positionMerchants = null;
    target.mechanismIntroduce = null;
    target.mIndicator = null;
    target.mViewPager = null;
  }
}
