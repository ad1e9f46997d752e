/*
 * Attaches the back button, right button, title text and share button of ContentThirdActivity to
 * the views of the set layout by id, casting each to its field type, and a missing id makes bind
 * fail. unbind nulls all four fields again, after which the activity must not use them.
 */
package com.fenleto.chineseart.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class ContentThirdActivity$$ViewBinder<T extends ContentThirdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.ib_left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.ib_right_button, "field 'rightButton'");
    target.rightButton = finder.castView(view, R.id.ib_right_button, "field 'rightButton'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.tv_title_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.ib_share, "field 'share'");
    target.share = finder.castView(view, R.id.ib_share, "field 'share'");
  }

  @Override public void unbind(T target) {
    target.leftButton = null;
    target.rightButton = null;
    target.titleName = null;
    target.share = null;
  }
}
