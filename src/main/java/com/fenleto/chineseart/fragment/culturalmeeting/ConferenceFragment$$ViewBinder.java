/*
 * Looks up the eight form views of ConferenceFragment in the inflated layout and writes them into
 * its package-private fields, then clears the same fields on unbind. Each lookup goes through
 * findRequiredView, so a layout lacking one of these ids fails during bind rather than leaving a
 * null field. castView converts the found view to the field's declared type, and the quoted field
 * name only labels error messages. bind has to run before the fragment touches any field, and
 * after unbind all eight fields are null again.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class ConferenceFragment$$ViewBinder<T extends ConferenceFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The view lookup and assignment alternate per field, so the order here only matters for which
   * missing id is reported first.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_bbs_name, "field 'bbsName'");
    target.bbsName = finder.castView(view, R.id.et_bbs_name, "field 'bbsName'");
    view = finder.findRequiredView(source, R.id.et_bbs_enter_name, "field 'bbsEnterName'");
    target.bbsEnterName = finder.castView(view, R.id.et_bbs_enter_name, "field 'bbsEnterName'");
    view = finder.findRequiredView(source, R.id.et_conference_name, "field 'conferenceName'");
    target.conferenceName = finder.castView(view, R.id.et_conference_name, "field 'conferenceName'");
    view = finder.findRequiredView(source, R.id.et_conference_phone, "field 'conferencePhone'");
    target.conferencePhone = finder.castView(view, R.id.et_conference_phone, "field 'conferencePhone'");
    view = finder.findRequiredView(source, R.id.et_conference_code, "field 'conferenceCode'");
    target.conferenceCode = finder.castView(view, R.id.et_conference_code, "field 'conferenceCode'");
    view = finder.findRequiredView(source, R.id.bt_conference_code, "field 'getConferenceCode'");
    target.getConferenceCode = finder.castView(view, R.id.bt_conference_code, "field 'getConferenceCode'");
    view = finder.findRequiredView(source, R.id.bt_conference_confirm, "field 'conferenceConfirm'");
    target.conferenceConfirm = finder.castView(view, R.id.bt_conference_confirm, "field 'conferenceConfirm'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'mettingNotice'");
    target.mettingNotice = finder.castView(view, R.id.tv_notice, "field 'mettingNotice'");
  }

  /**
   * Nulls exactly the fields bind set, dropping the fragment's references to the view hierarchy.
   */
  @Override public void unbind(T target) {
    target.bbsName = null;
    target.bbsEnterName = null;
    target.conferenceName = null;
    target.conferencePhone = null;
    target.conferenceCode = null;
    target.getConferenceCode = null;
    target.conferenceConfirm = null;
    target.mettingNotice = null;
  }
}
