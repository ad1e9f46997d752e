/*
 * Binds the seventeen @Bind fields of PersonalInfoFragment for ButterKnife: six value text views,
 * five label text views and six row layouts. bind finds each required id in the source, reporting
 * the quoted field name when it is absent, and casts the view to the field's declared type. unbind
 * sets every one of those fields back to null, so the fragment stops referring to views of a
 * destroyed layout.
 */
package com.fenleto.chineseart.fragment.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class PersonalInfoFragment$$ViewBinder<T extends PersonalInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_personal_name, "field 'personalName'");
    target.personalName = finder.castView(view, R.id.tv_personal_name, "field 'personalName'");
    view = finder.findRequiredView(source, R.id.tv_personal_sex, "field 'personalSex'");
    target.personalSex = finder.castView(view, R.id.tv_personal_sex, "field 'personalSex'");
    view = finder.findRequiredView(source, R.id.tv_personal_company, "field 'personalCompany'");
    target.personalCompany = finder.castView(view, R.id.tv_personal_company, "field 'personalCompany'");
    view = finder.findRequiredView(source, R.id.tv_personal_email, "field 'personalEmail'");
    target.personalEmail = finder.castView(view, R.id.tv_personal_email, "field 'personalEmail'");
    view = finder.findRequiredView(source, R.id.tv_personal_telephone, "field 'personalTelephone'");
    target.personalTelephone = finder.castView(view, R.id.tv_personal_telephone, "field 'personalTelephone'");
    view = finder.findRequiredView(source, R.id.tv_personal_address, "field 'personalAddress'");
    target.personalAddress = finder.castView(view, R.id.tv_personal_address, "field 'personalAddress'");
    // The label views are bound too, because the edit dialog reads their text for its heading and
    // to decide which model field a new value goes into.
    view = finder.findRequiredView(source, R.id.tv_name_title, "field 'nameTitle'");
    target.nameTitle = finder.castView(view, R.id.tv_name_title, "field 'nameTitle'");
    view = finder.findRequiredView(source, R.id.tv_sex_title, "field 'sexTitle'");
    target.sexTitle = finder.castView(view, R.id.tv_sex_title, "field 'sexTitle'");
    view = finder.findRequiredView(source, R.id.tv_company_title, "field 'companyTitle'");
    target.companyTitle = finder.castView(view, R.id.tv_company_title, "field 'companyTitle'");
    view = finder.findRequiredView(source, R.id.tv_email_title, "field 'emailTitle'");
    target.emailTitle = finder.castView(view, R.id.tv_email_title, "field 'emailTitle'");
    view = finder.findRequiredView(source, R.id.tv_address_title, "field 'addressTitle'");
    target.addressTitle = finder.castView(view, R.id.tv_address_title, "field 'addressTitle'");
    // The rl_ ids are the row containers around each value; castView assigns them to
    // RelativeLayout fields, and the fragment attaches its click listener to them.
    view = finder.findRequiredView(source, R.id.rl_user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.rl_user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.rl_user_sex, "field 'userSex'");
    target.userSex = finder.castView(view, R.id.rl_user_sex, "field 'userSex'");
    view = finder.findRequiredView(source, R.id.rl_user_company, "field 'userCompany'");
    target.userCompany = finder.castView(view, R.id.rl_user_company, "field 'userCompany'");
    view = finder.findRequiredView(source, R.id.rl_user_telephone, "field 'userTelephone'");
    target.userTelephone = finder.castView(view, R.id.rl_user_telephone, "field 'userTelephone'");
    view = finder.findRequiredView(source, R.id.rl_user_email, "field 'userEmail'");
    target.userEmail = finder.castView(view, R.id.rl_user_email, "field 'userEmail'");
    view = finder.findRequiredView(source, R.id.rl_user_address, "field 'userAddress'");
    target.userAddress = finder.castView(view, R.id.rl_user_address, "field 'userAddress'");
  }

  /**
   * unbind clears exactly the fields bind sets, so a field added to one method must also be added
   * to the other.
   */
  @Override public void unbind(T target) {
    target.personalName = null;
    target.personalSex = null;
    target.personalCompany = null;
    target.personalEmail = null;
    target.personalTelephone = null;
    target.personalAddress = null;
    target.nameTitle = null;
    target.sexTitle = null;
    target.companyTitle = null;
    target.emailTitle = null;
    target.addressTitle = null;
    target.userName = null;
    target.userSex = null;
    target.userCompany = null;
    target.userTelephone = null;
    target.userEmail = null;
    target.userAddress = null;
  }
}
