package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class PositionMerchantsFragment$$ViewBinder<T extends PositionMerchantsFragment> implements ButterKnife.ViewBinder<T> {

	@Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when an id is absent from the inflated layout, so a missing view
        // fails at bind time instead of leaving a null field. The quoted field name is used only
        // in the error message.
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_meeting_time, "field 'meetingTime'");
        target.meetingTime = (TextView) finder.castView(view, R.id.tv_meeting_time, "field 'meetingTime'");
        view = (View) finder.findRequiredView(source, R.id.tv_meet_address, "field 'meetingAddress'");
        target.meetingAddress = (TextView) finder.castView(view, R.id.tv_meet_address, "field 'meetingAddress'");
        view = (View) finder.findRequiredView(source, R.id.tv_meeting_content, "field 'meetingContent'");
        target.meetingContent = (TextView) finder.castView(view, R.id.tv_meeting_content, "field 'meetingContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_meeting_address_val, "field 'addressVal'");
        target.addressVal = (TextView) finder.castView(view, R.id.tv_meeting_address_val, "field 'addressVal'");
        view = (View) finder.findRequiredView(source, R.id.tv_meeting_telephone_val, "field 'telephoneVal'");
        target.telephoneVal = (TextView) finder.castView(view, R.id.tv_meeting_telephone_val, "field 'telephoneVal'");
        view = (View) finder.findRequiredView(source, R.id.tv_meeting_fax_val, "field 'faxVal'");
        target.faxVal = (TextView) finder.castView(view, R.id.tv_meeting_fax_val, "field 'faxVal'");
        view = (View) finder.findRequiredView(source, R.id.tv_meeting_contacts_val, "field 'contactsVal'");
        target.contactsVal = (TextView) finder.castView(view, R.id.tv_meeting_contacts_val, "field 'contactsVal'");
        view = (View) finder.findRequiredView(source, R.id.tv_meeting_time_title, "field 'meetingTimeTitle'");
        target.meetingTimeTitle = (TextView) finder.castView(view, R.id.tv_meeting_time_title, "field 'meetingTimeTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_meeting_address_title, "field 'meetingAddressTitle'");
        target.meetingAddressTitle = (TextView) finder.castView(view, R.id.tv_meeting_address_title, "field 'meetingAddressTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_meeting_content_title, "field 'meetingContentTitle'");
        target.meetingContentTitle = (TextView) finder.castView(view, R.id.tv_meeting_content_title, "field 'meetingContentTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_meeting_contact_title, "field 'meetingContactTitle'");
        target.meetingContactTitle = (TextView) finder.castView(view, R.id.tv_meeting_contact_title, "field 'meetingContactTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_meeting_address, "field 'meetingAddressDetailTitle'");
        target.meetingAddressDetailTitle = (TextView) finder.castView(view, R.id.tv_meeting_address, "field 'meetingAddressDetailTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_meeting_telephone, "field 'meetingTelephoneDetailTitle'");
        target.meetingTelephoneDetailTitle = (TextView) finder.castView(view, R.id.tv_meeting_telephone, "field 'meetingTelephoneDetailTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_meeting_fax, "field 'meetingFaxDetailTitle'");
        target.meetingFaxDetailTitle = (TextView) finder.castView(view, R.id.tv_meeting_fax, "field 'meetingFaxDetailTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_meeting_contacts, "field 'meetingContactsDetailTitle'");
        target.meetingContactsDetailTitle = (TextView) finder.castView(view, R.id.tv_meeting_contacts, "field 'meetingContactsDetailTitle'");
        view = (View) finder.findRequiredView(source, R.id.tv_exhibition, "field 'meetingExhibition'");
        target.meetingExhibition = (TextView) finder.castView(view, R.id.tv_exhibition, "field 'meetingExhibition'");
        view = (View) finder.findRequiredView(source, R.id.ll_img_container, "field 'imgContainer'");
        // castView throws if the found view is not of the field's type. For example,
        // ll_img_container must be a LinearLayout because images are added to it with
        // LinearLayout.LayoutParams.
        target.imgContainer = (LinearLayout) finder.castView(view, R.id.ll_img_container, "field 'imgContainer'");
    }

    /**
     * Drops every view reference. After this, code that touches these fields gets a
     * NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.meetingTime = null;
        target.meetingAddress = null;
        target.meetingContent = null;
        target.addressVal = null;
        target.telephoneVal = null;
        target.faxVal = null;
        target.contactsVal = null;
        target.meetingTimeTitle = null;
        target.meetingAddressTitle = null;
        target.meetingContentTitle = null;
        target.meetingContactTitle = null;
        target.meetingAddressDetailTitle = null;
        target.meetingTelephoneDetailTitle = null;
        target.meetingFaxDetailTitle = null;
        target.meetingContactsDetailTitle = null;
        target.meetingExhibition = null;
        target.imgContainer = null;
    }

}
