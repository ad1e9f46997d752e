/*
 * Copies seventeen views from an inflated layout into the package-visible fields of a
 * PositionMerchantsFragment, and later clears them again. bind looks up each id in the source
 * view, casts the view to the field's declared type and assigns it, reusing one local for every
 * lookup. unbind sets the same seventeen fields to null. ButterKnife.bind(this, view) in the
 * fragment's onCreateView runs this binder, so every field is filled before the load callback
 * writes to it.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class PositionMerchantsFragment$$ViewBinder<T extends PositionMerchantsFragment> implements ButterKnife.ViewBinder<T> {

	/**
	 * Every id is required. ButterKnife's findRequiredView fails with an error that carries the
	 * quoted field text when the layout has no view with that id. castView fails the same way when
	 * the view's type doesn't match the field, so a renamed id or a changed widget type shows up
	 * here at bind time.
	 */
	@Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_meeting_time, "field 'meetingTime'");
        target.meetingTime = finder.castView(view, R.id.tv_meeting_time, "field 'meetingTime'");
        // tv_meet_address feeds meetingAddress, while the similar tv_meeting_address further down
        // feeds meetingAddressDetailTitle; the two ids are distinct and must not be swapped when
        // editing the layout.
        view = finder.findRequiredView(source, R.id.tv_meet_address, "field 'meetingAddress'");
        target.meetingAddress = finder.castView(view, R.id.tv_meet_address, "field 'meetingAddress'");
        view = finder.findRequiredView(source, R.id.tv_meeting_content, "field 'meetingContent'");
        target.meetingContent = finder.castView(view, R.id.tv_meeting_content, "field 'meetingContent'");
        view = finder.findRequiredView(source, R.id.tv_meeting_address_val, "field 'addressVal'");
        target.addressVal = finder.castView(view, R.id.tv_meeting_address_val, "field 'addressVal'");
        view = finder.findRequiredView(source, R.id.tv_meeting_telephone_val, "field 'telephoneVal'");
        target.telephoneVal = finder.castView(view, R.id.tv_meeting_telephone_val, "field 'telephoneVal'");
        view = finder.findRequiredView(source, R.id.tv_meeting_fax_val, "field 'faxVal'");
        target.faxVal = finder.castView(view, R.id.tv_meeting_fax_val, "field 'faxVal'");
        view = finder.findRequiredView(source, R.id.tv_meeting_contacts_val, "field 'contactsVal'");
        target.contactsVal = finder.castView(view, R.id.tv_meeting_contacts_val, "field 'contactsVal'");
        // The title fields bound from here on get their label text only once the server answer
        // arrives.
        view = finder.findRequiredView(source, R.id.tv_meeting_time_title, "field 'meetingTimeTitle'");
        target.meetingTimeTitle = finder.castView(view, R.id.tv_meeting_time_title, "field 'meetingTimeTitle'");
        view = finder.findRequiredView(source, R.id.tv_meeting_address_title, "field 'meetingAddressTitle'");
        target.meetingAddressTitle = finder.castView(view, R.id.tv_meeting_address_title, "field 'meetingAddressTitle'");
        view = finder.findRequiredView(source, R.id.tv_meeting_content_title, "field 'meetingContentTitle'");
        target.meetingContentTitle = finder.castView(view, R.id.tv_meeting_content_title, "field 'meetingContentTitle'");
        view = finder.findRequiredView(source, R.id.tv_meeting_contact_title, "field 'meetingContactTitle'");
        target.meetingContactTitle = finder.castView(view, R.id.tv_meeting_contact_title, "field 'meetingContactTitle'");
        view = finder.findRequiredView(source, R.id.tv_meeting_address, "field 'meetingAddressDetailTitle'");
        target.meetingAddressDetailTitle = finder.castView(view, R.id.tv_meeting_address, "field 'meetingAddressDetailTitle'");
        view = finder.findRequiredView(source, R.id.tv_meeting_telephone, "field 'meetingTelephoneDetailTitle'");
        target.meetingTelephoneDetailTitle = finder.castView(view, R.id.tv_meeting_telephone, "field 'meetingTelephoneDetailTitle'");
        view = finder.findRequiredView(source, R.id.tv_meeting_fax, "field 'meetingFaxDetailTitle'");
        target.meetingFaxDetailTitle = finder.castView(view, R.id.tv_meeting_fax, "field 'meetingFaxDetailTitle'");
        view = finder.findRequiredView(source, R.id.tv_meeting_contacts, "field 'meetingContactsDetailTitle'");
        target.meetingContactsDetailTitle = finder.castView(view, R.id.tv_meeting_contacts, "field 'meetingContactsDetailTitle'");
        view = finder.findRequiredView(source, R.id.tv_exhibition, "field 'meetingExhibition'");
        target.meetingExhibition = finder.castView(view, R.id.tv_exhibition, "field 'meetingExhibition'");
        // imgContainer is cast to a LinearLayout, the container the fragment appends one image
        // view per picture URL to.
        view = finder.findRequiredView(source, R.id.ll_img_container, "field 'imgContainer'");
        target.imgContainer = finder.castView(view, R.id.ll_img_container, "field 'imgContainer'");
    }

    /**
     * Nulls every field that bind set, in the same order, so the fragment no longer holds the
     * views after unbinding; any new binding needs a matching line here.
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
