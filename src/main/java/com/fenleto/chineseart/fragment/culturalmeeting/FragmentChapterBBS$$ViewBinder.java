/*
 * Attaches the ten widgets of the chapter forum layout to the fields of a FragmentChapterBBS and
 * later detaches them. bind looks up each view by its resource id inside the given source and
 * casts it to the field's declared type. The quoted field description names the field in the error
 * ButterKnife raises if a view is absent or of the wrong type. unbind nulls every one of the ten
 * fields, so the fragment must not touch them after unbinding.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class FragmentChapterBBS$$ViewBinder<T extends FragmentChapterBBS> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chapter_bbs_name, "field 'tvBBSName'");
    target.tvBBSName = finder.castView(view, R.id.chapter_bbs_name, "field 'tvBBSName'");
    view = finder.findRequiredView(source, R.id.chapter_bbs_address, "field 'tvBBSAddress'");
    target.tvBBSAddress = finder.castView(view, R.id.chapter_bbs_address, "field 'tvBBSAddress'");
    view = finder.findRequiredView(source, R.id.chapter_bbs_time, "field 'tvBBSTime'");
    target.tvBBSTime = finder.castView(view, R.id.chapter_bbs_time, "field 'tvBBSTime'");
    view = finder.findRequiredView(source, R.id.chapter_bbs_organizer, "field 'tvBBSOrganizer'");
    target.tvBBSOrganizer = finder.castView(view, R.id.chapter_bbs_organizer, "field 'tvBBSOrganizer'");
    view = finder.findRequiredView(source, R.id.chapter_company, "field 'editCompany'");
    target.editCompany = finder.castView(view, R.id.chapter_company, "field 'editCompany'");
    view = finder.findRequiredView(source, R.id.chapter_name, "field 'editName'");
    target.editName = finder.castView(view, R.id.chapter_name, "field 'editName'");
    view = finder.findRequiredView(source, R.id.chapter_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.chapter_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.chapter_code, "field 'editCode'");
    target.editCode = finder.castView(view, R.id.chapter_code, "field 'editCode'");
    view = finder.findRequiredView(source, R.id.chapter_get_code, "field 'btnGetCode'");
    target.btnGetCode = finder.castView(view, R.id.chapter_get_code, "field 'btnGetCode'");
    view = finder.findRequiredView(source, R.id.chapter_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.chapter_confirm, "field 'btnConfirm'");
  }

  @Override
  public void unbind(T target) {
    target.tvBBSName = null;
    target.tvBBSAddress = null;
    target.tvBBSTime = null;
    target.tvBBSOrganizer = null;
    target.editCompany = null;
    target.editName = null;
    target.editPhone = null;
    target.editCode = null;
    target.btnGetCode = null;
    target.btnConfirm = null;
  }
}
