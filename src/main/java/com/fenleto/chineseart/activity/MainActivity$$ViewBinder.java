/*
 * Links MainActivity's six view fields to layout views by resource id, and clears them again. bind
 * finds each id in the source with findRequiredView, which labels a missing view with the quoted
 * field description, then casts the view to the field's declared type. unbind sets the same six
 * fields to null so the views can be released. The ids and field names must match the @Bind
 * declarations in MainActivity.
 */
package com.fenleto.chineseart.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup; each pair of lines finds a view and stores
   * it, so the pairs do not depend on each other.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.tv_title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.iv_chinese_art_title, "field 'chineseArtTitle'");
    target.chineseArtTitle = finder.castView(view, R.id.iv_chinese_art_title, "field 'chineseArtTitle'");
    view = finder.findRequiredView(source, R.id.rb_home, "field 'home'");
    target.home = finder.castView(view, R.id.rb_home, "field 'home'");
    view = finder.findRequiredView(source, R.id.rb_quintessence, "field 'quintessence'");
    target.quintessence = finder.castView(view, R.id.rb_quintessence, "field 'quintessence'");
    view = finder.findRequiredView(source, R.id.rb_cultural_meeting, "field 'culturalMeeting'");
    target.culturalMeeting = finder.castView(view, R.id.rb_cultural_meeting, "field 'culturalMeeting'");
    view = finder.findRequiredView(source, R.id.rb_personal, "field 'personal'");
    target.personal = finder.castView(view, R.id.rb_personal, "field 'personal'");
  }

  @Override public void unbind(T target) {
    target.titleName = null;
    target.chineseArtTitle = null;
    target.home = null;
    target.quintessence = null;
    target.culturalMeeting = null;
    target.personal = null;
  }
}
