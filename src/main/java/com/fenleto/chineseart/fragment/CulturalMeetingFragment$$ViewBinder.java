/*
 * Fills and clears the six RelativeLayout fields of CulturalMeetingFragment from a view tree, one
 * view id per field. ButterKnife.bind in the fragment leads to bind here, which must finish before
 * the fragment attaches its click listeners.
 */
package com.fenleto.chineseart.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class CulturalMeetingFragment$$ViewBinder<T extends CulturalMeetingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so each id
    // here must exist in the inflated layout; castView then casts the view to the field's
    // RelativeLayout type.
    view = finder.findRequiredView(source, R.id.rl_meeting_introduce, "field 'meetingIntroduce'");
    target.meetingIntroduce = finder.castView(view, R.id.rl_meeting_introduce, "field 'meetingIntroduce'");
    view = finder.findRequiredView(source, R.id.rl_meeting_sign, "field 'meetingSign'");
    target.meetingSign = finder.castView(view, R.id.rl_meeting_sign, "field 'meetingSign'");
    // Ids and fields do not share names here: rl_meeting_sign1 fills mediaPlatform,
    // rl_achievement1 fills specialBbs and rl_meeting_introduce1 fills financial, matching the
    // fragment's @Bind annotations.
    view = finder.findRequiredView(source, R.id.rl_meeting_sign1, "field 'mediaPlatform'");
    target.mediaPlatform = finder.castView(view, R.id.rl_meeting_sign1, "field 'mediaPlatform'");
    view = finder.findRequiredView(source, R.id.rl_achievement1, "field 'specialBbs'");
    target.specialBbs = finder.castView(view, R.id.rl_achievement1, "field 'specialBbs'");
    view = finder.findRequiredView(source, R.id.rl_meeting_introduce1, "field 'financial'");
    target.financial = finder.castView(view, R.id.rl_meeting_introduce1, "field 'financial'");
    view = finder.findRequiredView(source, R.id.rl_achievement, "field 'achievement'");
    target.achievement = finder.castView(view, R.id.rl_achievement, "field 'achievement'");
  }

  @Override public void unbind(T target) {
    // Setting each field to null drops the fragment's hold on these views.
    target.meetingIntroduce = null;
    target.meetingSign = null;
    target.mediaPlatform = null;
    target.specialBbs = null;
    target.financial = null;
    target.achievement = null;
  }
}
