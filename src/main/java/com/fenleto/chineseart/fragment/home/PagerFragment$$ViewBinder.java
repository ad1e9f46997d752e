/*
 * Binds the slider view in an inflated layout to PagerFragment's mSlider field, and unbind clears
 * that field again.
 */
package com.fenleto.chineseart.fragment.home;

import android.view.View;

import butterknife.ButterKnife;

import com.daimajia.slider.library.SliderLayout;
import com.fenleto.chineseart.R;

public class PagerFragment$$ViewBinder<T extends PagerFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description when the layout has no
    // R.id.slider, so every layout bound here must contain it.
    view = finder.findRequiredView(source, R.id.slider, "field 'mSlider'");
    target.mSlider = finder.castView(view, R.id.slider, "field 'mSlider'");
  }

  @Override public void unbind(T target) {
    target.mSlider = null;
  }
}
