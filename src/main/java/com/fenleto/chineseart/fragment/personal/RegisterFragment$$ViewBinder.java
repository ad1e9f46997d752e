/*
 * Wires each annotated view field of RegisterFragment to its view in the inflated layout, and
 * clears those fields again. bind looks up eleven ids in source through the Finder, casts each
 * view to the field's declared type and stores it on target. unbind nulls the same eleven fields
 * so the fragment stops holding its views.
 */
package com.fenleto.chineseart.fragment.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class RegisterFragment$$ViewBinder<T extends com.fenleto.chineseart.fragment.personal.RegisterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair of lines finds, casts and assigns one
    // field.
    View view;
    // findRequiredView throws, naming the field, when the id is absent from source, so binding
    // stops at that point; castView throws if the view is not the field's type.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.tv_title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.ib_left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.ib_left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.et_user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'verifyCode'");
    target.verifyCode = finder.castView(view, R.id.et_verify_code, "field 'verifyCode'");
    view = finder.findRequiredView(source, R.id.bt_get_code, "field 'getCode'");
    target.getCode = finder.castView(view, R.id.bt_get_code, "field 'getCode'");
    view = finder.findRequiredView(source, R.id.et_psw, "field 'psw'");
    target.psw = finder.castView(view, R.id.et_psw, "field 'psw'");
    view = finder.findRequiredView(source, R.id.et_confirm, "field 'confirm'");
    target.confirm = finder.castView(view, R.id.et_confirm, "field 'confirm'");
    view = finder.findRequiredView(source, R.id.et_unit, "field 'unit'");
    target.unit = finder.castView(view, R.id.et_unit, "field 'unit'");
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'commit'");
    target.commit = finder.castView(view, R.id.tv_confirm, "field 'commit'");
    view = finder.findRequiredView(source, R.id.tv_agreement_img, "field 'agreementImg'");
    target.agreementImg = finder.castView(view, R.id.tv_agreement_img, "field 'agreementImg'");
    view = finder.findRequiredView(source, R.id.tv_login_agreement, "field 'agreementLogin'");
    target.agreementLogin = finder.castView(view, R.id.tv_login_agreement, "field 'agreementLogin'");
  }

  /**
   * Must clear exactly the fields bind sets; a field bound above but missing here keeps its view
   * after unbind.
   */
  @Override
  public void unbind(T target) {
    target.titleName = null;
    target.leftButton = null;
    target.userName = null;
    target.verifyCode = null;
    target.getCode = null;
    target.psw = null;
    target.confirm = null;
    target.unit = null;
    target.commit = null;
    target.agreementImg = null;
    target.agreementLogin = null;
  }
}
