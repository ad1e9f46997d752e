/*
 * Connects each @Bind field of LoginFragment to its view in an inflated layout for ButterKnife,
 * and clears those fields again on unbind. bind looks up every id through the finder and casts the
 * view to the field's declared type. unbind nulls the same seven fields, so the fragment keeps no
 * views after its layout is torn down.
 */
package com.fenleto.chineseart.fragment.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error raised when the id is absent or the cast
    // fails.
    view = finder.findRequiredView(source, R.id.iv_chinese_art_title, "field 'chineseArtTitle'");
    target.chineseArtTitle = finder.castView(view, R.id.iv_chinese_art_title, "field 'chineseArtTitle'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.tv_title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.tv_find_password, "field 'findPsw'");
    target.findPsw = finder.castView(view, R.id.tv_find_password, "field 'findPsw'");
    view = finder.findRequiredView(source, R.id.bt_register, "field 'register'");
    target.register = finder.castView(view, R.id.bt_register, "field 'register'");
    view = finder.findRequiredView(source, R.id.et_user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.et_user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.et_psw, "field 'psw'");
    target.psw = finder.castView(view, R.id.et_psw, "field 'psw'");
    view = finder.findRequiredView(source, R.id.bt_login, "field 'login'");
    target.login = finder.castView(view, R.id.bt_login, "field 'login'");
  }

  @Override public void unbind(T target) {
    target.chineseArtTitle = null;
    target.titleName = null;
    target.findPsw = null;
    target.register = null;
    target.userName = null;
    target.psw = null;
    target.login = null;
  }
}
