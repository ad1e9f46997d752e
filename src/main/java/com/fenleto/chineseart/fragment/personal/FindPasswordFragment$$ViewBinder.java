/*
 * Assigns FindPasswordFragment's eight view fields from the inflated layout by id: titleName,
 * leftButton, the userName, verifyCode, newPsw and confirmPsw edit texts, the getCode button and
 * the commit text. unbind clears all eight.
 */
package com.fenleto.chineseart.fragment.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class FindPasswordFragment$$ViewBinder<T extends FindPasswordFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order; the first missing id throws with that field's description, and no
   * later field is assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.tv_title_name, "field 'titleName'");
    // castView returns the type declared on the field, here ImageButton, so a view of another
    // class at this id fails the cast.
    view = finder.findRequiredView(source, R.id.ib_left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.ib_left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.et_user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'verifyCode'");
    target.verifyCode = finder.castView(view, R.id.et_verify_code, "field 'verifyCode'");
    view = finder.findRequiredView(source, R.id.et_new_psw, "field 'newPsw'");
    target.newPsw = finder.castView(view, R.id.et_new_psw, "field 'newPsw'");
    view = finder.findRequiredView(source, R.id.et_confirm_psw, "field 'confirmPsw'");
    target.confirmPsw = finder.castView(view, R.id.et_confirm_psw, "field 'confirmPsw'");
    // getCode must be a Button, because the fragment later changes its text and background during
    // the countdown.
    view = finder.findRequiredView(source, R.id.bt_get_code, "field 'getCode'");
    target.getCode = finder.castView(view, R.id.bt_get_code, "field 'getCode'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'commit'");
    target.commit = finder.castView(view, R.id.tv_commit, "field 'commit'");
  }

  /**
   * Nulling every field after the view is destroyed drops the fragment's references to the old
   * views; code must not use them until the next bind.
   */
  @Override public void unbind(T target) {
    target.titleName = null;
    target.leftButton = null;
    target.userName = null;
    target.verifyCode = null;
    target.newPsw = null;
    target.confirmPsw = null;
    target.getCode = null;
    target.commit = null;
  }
}
