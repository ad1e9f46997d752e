/*
 * Wires the views of SponsorFragment's inflated layout into its fields and clears them again. bind
 * looks up each of seven views by resource id through the ButterKnife Finder, casts it to the
 * field's declared type and assigns it; unbind sets the same seven fields back to null. bind must
 * run before the fragment touches any of these fields.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class SponsorFragment$$ViewBinder<T extends SponsorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so a renamed or removed id breaks at bind time rather than later.
    view = finder.findRequiredView(source, R.id.et_sponsor_enter_name, "field 'sponsorEnterName'");
    target.sponsorEnterName = finder.castView(view, R.id.et_sponsor_enter_name, "field 'sponsorEnterName'");
    view = finder.findRequiredView(source, R.id.et_sponsor_name, "field 'sponsorName'");
    target.sponsorName = finder.castView(view, R.id.et_sponsor_name, "field 'sponsorName'");
    view = finder.findRequiredView(source, R.id.et_sponsor_phone, "field 'sponsorPhone'");
    target.sponsorPhone = finder.castView(view, R.id.et_sponsor_phone, "field 'sponsorPhone'");
    view = finder.findRequiredView(source, R.id.et_sponsor_code, "field 'sponsorCode'");
    target.sponsorCode = finder.castView(view, R.id.et_sponsor_code, "field 'sponsorCode'");
    view = finder.findRequiredView(source, R.id.bt_sponsor_code, "field 'getSponsorCode'");
    target.getSponsorCode = finder.castView(view, R.id.bt_sponsor_code, "field 'getSponsorCode'");
    view = finder.findRequiredView(source, R.id.bt_sponsor_confirm, "field 'sponsorConfirm'");
    target.sponsorConfirm = finder.castView(view, R.id.bt_sponsor_confirm, "field 'sponsorConfirm'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'sponsorNotice'");
    target.sponsorNotice = finder.castView(view, R.id.tv_notice, "field 'sponsorNotice'");
  }

  @Override public void unbind(T target) {
    // Nulling every field lets the fragment drop its references to the old view tree.
    target.sponsorEnterName = null;
    target.sponsorName = null;
    target.sponsorPhone = null;
    target.sponsorCode = null;
    target.getSponsorCode = null;
    target.sponsorConfirm = null;
    target.sponsorNotice = null;
  }
}
