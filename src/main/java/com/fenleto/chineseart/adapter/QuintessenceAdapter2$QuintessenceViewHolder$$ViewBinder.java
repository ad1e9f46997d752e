/*
 * Fills quintTitle and quintImg of a QuintessenceViewHolder by id from its item view when
 * ButterKnife.bind runs in the holder, and nulls both on unbind.
 */
package com.fenleto.chineseart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class QuintessenceAdapter2$QuintessenceViewHolder$$ViewBinder<T extends QuintessenceAdapter2.QuintessenceViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must name a view of its field's type, a TextView and then an ImageView, or castView
    // fails.
    view = finder.findRequiredView(source, R.id.tv_quint_title, "field 'quintTitle'");
    target.quintTitle = finder.castView(view, R.id.tv_quint_title, "field 'quintTitle'");
    view = finder.findRequiredView(source, R.id.iv_quint_img, "field 'quintImg'");
    target.quintImg = finder.castView(view, R.id.iv_quint_img, "field 'quintImg'");
  }

  @Override public void unbind(T target) {
    target.quintTitle = null;
    target.quintImg = null;
  }
}
