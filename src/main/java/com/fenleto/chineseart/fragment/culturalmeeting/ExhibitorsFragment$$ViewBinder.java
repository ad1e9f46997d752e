/*
 * Attaches the seven widgets of the exhibitor sign-up layout to an ExhibitorsFragment and detaches
 * them again. bind looks up each view by resource id through the ButterKnife finder and casts it
 * onto the matching field. unbind nulls those same fields, so the fragment may read them only
 * between the two calls.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class ExhibitorsFragment$$ViewBinder<T extends ExhibitorsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error instead of returning null when the id is absent from the
    // layout, and the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.et_enterprise_name_val, "field 'enterpriseName'");
    target.enterpriseName = finder.castView(view, R.id.et_enterprise_name_val, "field 'enterpriseName'");
    view = finder.findRequiredView(source, R.id.et_enter_contact_name_val, "field 'enterContactName'");
    target.enterContactName = finder.castView(view, R.id.et_enter_contact_name_val, "field 'enterContactName'");
    view = finder.findRequiredView(source, R.id.et_enter_contact_phone_val, "field 'enterContactPhone'");
    target.enterContactPhone = finder.castView(view, R.id.et_enter_contact_phone_val, "field 'enterContactPhone'");
    view = finder.findRequiredView(source, R.id.et_exhibitors_code, "field 'exhibitorsCode'");
    target.exhibitorsCode = finder.castView(view, R.id.et_exhibitors_code, "field 'exhibitorsCode'");
    view = finder.findRequiredView(source, R.id.bt_exhibitors_code, "field 'getExhibitorsCode'");
    target.getExhibitorsCode = finder.castView(view, R.id.bt_exhibitors_code, "field 'getExhibitorsCode'");
    view = finder.findRequiredView(source, R.id.bt_exhibitors_confirm, "field 'exhibitorsConfirm'");
    target.exhibitorsConfirm = finder.castView(view, R.id.bt_exhibitors_confirm, "field 'exhibitorsConfirm'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'exhibitorsNotice'");
    target.exhibitorsNotice = finder.castView(view, R.id.tv_notice, "field 'exhibitorsNotice'");
  }

  /**
   * Clears exactly the seven fields that bind set, so the fragment no longer holds references to
   * the layout's views.
   */
  @Override public void unbind(T target) {
    target.enterpriseName = null;
    target.enterContactName = null;
    target.enterContactPhone = null;
    target.exhibitorsCode = null;
    target.getExhibitorsCode = null;
    target.exhibitorsConfirm = null;
    target.exhibitorsNotice = null;
  }
}
