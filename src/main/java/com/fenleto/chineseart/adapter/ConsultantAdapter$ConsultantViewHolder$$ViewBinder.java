/*
 * ButterKnife view binder for the consultant holder: bind finds the image and the name, position
 * and unit text views by id in the source and assigns them to the holder's fields, and unbind
 * clears all four so the holder no longer refers to those views.
 */
package com.fenleto.chineseart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class ConsultantAdapter$ConsultantViewHolder$$ViewBinder<T extends ConsultantAdapter.ConsultantViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent, so a layout lacking any of these four views
   * fails at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_img, "field 'img'");
    target.img = finder.castView(view, R.id.iv_img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv_position, "field 'position'");
    target.position = finder.castView(view, R.id.tv_position, "field 'position'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'unit'");
    target.unit = finder.castView(view, R.id.tv_unit, "field 'unit'");
  }

  @Override public void unbind(T target) {
    target.img = null;
    target.name = null;
    target.position = null;
    target.unit = null;
  }
}
