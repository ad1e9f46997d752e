/*
 * Finds the forum name text view by id in a SubjectBranchViewHolder's item view, stores it in the
 * holder's name field for ButterKnife.bind, and clears that field on unbind.
 */
package com.fenleto.chineseart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class SubjectBranchAdapter$SubjectBranchViewHolder$$ViewBinder<T extends SubjectBranchAdapter.SubjectBranchViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_sub_bran_txt, "field 'name'");
    target.name = finder.castView(view, R.id.item_sub_bran_txt, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.name = null;
  }
}
