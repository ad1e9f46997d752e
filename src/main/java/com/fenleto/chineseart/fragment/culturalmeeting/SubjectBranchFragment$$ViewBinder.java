/*
 * Assigns SubjectBranchFragment's mRecyclerView from R.id.recyclerview on bind and nulls it on
 * unbind; bind fails with an error naming the field when that id is missing from the layout.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class SubjectBranchFragment$$ViewBinder<T extends SubjectBranchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
