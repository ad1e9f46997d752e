/*
 * Looks up the seven views of the advertiser form (four inputs, two buttons and the notice text)
 * and casts each one into the matching AdFragment field. unbind sets all seven fields back to
 * null.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class AdFragment$$ViewBinder<T extends com.fenleto.chineseart.fragment.culturalmeeting.AdFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with the quoted field name if the layout lacks that id, so
    // the form layout must contain all seven ids.
    view = finder.findRequiredView(source, R.id.et_ad_enter_name, "field 'adEnterName'");
    target.adEnterName = finder.castView(view, R.id.et_ad_enter_name, "field 'adEnterName'");
    view = finder.findRequiredView(source, R.id.et_ad_name, "field 'adName'");
    target.adName = finder.castView(view, R.id.et_ad_name, "field 'adName'");
    view = finder.findRequiredView(source, R.id.et_ad_phone, "field 'adPhone'");
    target.adPhone = finder.castView(view, R.id.et_ad_phone, "field 'adPhone'");
    view = finder.findRequiredView(source, R.id.et_ad_code, "field 'adCode'");
    target.adCode = finder.castView(view, R.id.et_ad_code, "field 'adCode'");
    view = finder.findRequiredView(source, R.id.bt_ad_code, "field 'getAdCode'");
    target.getAdCode = finder.castView(view, R.id.bt_ad_code, "field 'getAdCode'");
    view = finder.findRequiredView(source, R.id.bt_ad_confirm, "field 'adConfirm'");
    target.adConfirm = finder.castView(view, R.id.bt_ad_confirm, "field 'adConfirm'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'adNotice'");
    target.adNotice = finder.castView(view, R.id.tv_notice, "field 'adNotice'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references after unbind stops the fragment from holding views that belong to a
    // layout that is no longer in use.
    target.adEnterName = null;
    target.adName = null;
    target.adPhone = null;
    target.adCode = null;
    target.getAdCode = null;
    target.adConfirm = null;
    target.adNotice = null;
  }
}
