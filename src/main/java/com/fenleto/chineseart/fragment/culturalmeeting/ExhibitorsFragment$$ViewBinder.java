package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class ExhibitorsFragment$$ViewBinder<T extends ExhibitorsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.et_enterprise_name_val, "field 'enterpriseName'");
    target.enterpriseName = (EditText) finder.castView(view, R.id.et_enterprise_name_val, "field 'enterpriseName'");
    view = (View) finder.findRequiredView(source, R.id.et_enter_contact_name_val, "field 'enterContactName'");
    target.enterContactName = (EditText) finder.castView(view, R.id.et_enter_contact_name_val, "field 'enterContactName'");
    view = (View) finder.findRequiredView(source, R.id.et_enter_contact_phone_val, "field 'enterContactPhone'");
    target.enterContactPhone = (EditText) finder.castView(view, R.id.et_enter_contact_phone_val, "field 'enterContactPhone'");
    view = (View) finder.findRequiredView(source, R.id.et_exhibitors_code, "field 'exhibitorsCode'");
    target.exhibitorsCode = (EditText) finder.castView(view, R.id.et_exhibitors_code, "field 'exhibitorsCode'");
    view = (View) finder.findRequiredView(source, R.id.bt_exhibitors_code, "field 'getExhibitorsCode'");
    target.getExhibitorsCode = (Button) finder.castView(view, R.id.bt_exhibitors_code, "field 'getExhibitorsCode'");
    view = (View) finder.findRequiredView(source, R.id.bt_exhibitors_confirm, "field 'exhibitorsConfirm'");
    target.exhibitorsConfirm = (Button) finder.castView(view, R.id.bt_exhibitors_confirm, "field 'exhibitorsConfirm'");
    view = (View) finder.findRequiredView(source, R.id.tv_notice, "field 'exhibitorsNotice'");
    target.exhibitorsNotice = (TextView) finder.castView(view, R.id.tv_notice, "field 'exhibitorsNotice'");
  }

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
