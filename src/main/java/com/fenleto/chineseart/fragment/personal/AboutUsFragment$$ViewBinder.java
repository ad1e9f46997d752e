/*
 * Looks up five views in the about-us layout by id and assigns them to AboutUsFragment's imgArt,
 * aboutTxt, dimAndroid, dimIos and aboutPhone fields. unbind nulls all five, so the fragment holds
 * no view references once its view is gone.
 */
package com.fenleto.chineseart.fragment.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class AboutUsFragment$$ViewBinder<T extends AboutUsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order. A missing id throws with that field's description, and castView
   * converts each view to the field's declared type, ImageView or TextView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_art, "field 'imgArt'");
    target.imgArt = finder.castView(view, R.id.iv_art, "field 'imgArt'");
    view = finder.findRequiredView(source, R.id.tv_about_txt, "field 'aboutTxt'");
    target.aboutTxt = finder.castView(view, R.id.tv_about_txt, "field 'aboutTxt'");
    view = finder.findRequiredView(source, R.id.two_dimension_android, "field 'dimAndroid'");
    target.dimAndroid = finder.castView(view, R.id.two_dimension_android, "field 'dimAndroid'");
    view = finder.findRequiredView(source, R.id.two_dimension_ios, "field 'dimIos'");
    target.dimIos = finder.castView(view, R.id.two_dimension_ios, "field 'dimIos'");
    view = finder.findRequiredView(source, R.id.about_phone, "field 'aboutPhone'");
    target.aboutPhone = finder.castView(view, R.id.about_phone, "field 'aboutPhone'");
  }

  /**
   * After this the fields must not be used until bind runs again on a new view.
   */
  @Override public void unbind(T target) {
    target.imgArt = null;
    target.aboutTxt = null;
    target.dimAndroid = null;
    target.dimIos = null;
    target.aboutPhone = null;
  }
}
