/*
 * Connects the visitor form's views to VisitorFragment. bind finds each required view by its
 * layout id in the given source, casts it to the field's type and stores it on the target. unbind
 * later clears those same five fields. bind must run before the fragment touches any of these
 * fields, since they stay null until then.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class VisitorFragment$$ViewBinder<T extends com.fenleto.chineseart.fragment.culturalmeeting.VisitorFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field, so a missing id in the inflated layout is reported against
    // that field.
    view = finder.findRequiredView(source, R.id.et_visit_name, "field 'vName'");
    target.vName = finder.castView(view, R.id.et_visit_name, "field 'vName'");
    view = finder.findRequiredView(source, R.id.et_visit_phone, "field 'vPhone'");
    target.vPhone = finder.castView(view, R.id.et_visit_phone, "field 'vPhone'");
    view = finder.findRequiredView(source, R.id.et_visit_code, "field 'vCode'");
    target.vCode = finder.castView(view, R.id.et_visit_code, "field 'vCode'");
    view = finder.findRequiredView(source, R.id.bt_visit_code, "field 'vButtonCode'");
    target.vButtonCode = finder.castView(view, R.id.bt_visit_code, "field 'vButtonCode'");
    view = finder.findRequiredView(source, R.id.bt_visit_confirm, "field 'vButtonConfirm'");
    target.vButtonConfirm = finder.castView(view, R.id.bt_visit_confirm, "field 'vButtonConfirm'");
  }

  @Override
  public void unbind(T target) {
    target.vName = null;
    target.vPhone = null;
    target.vCode = null;
    target.vButtonCode = null;
    target.vButtonConfirm = null;
  }
}
