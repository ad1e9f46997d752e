/*
 * Puts the recyclerView view from the inflated layout into the fragment's mRecyclerView field on
 * bind, and sets that field back to null on unbind.
 */
package com.fenleto.chineseart.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class QuintessenceFragment$$ViewBinder<T extends com.fenleto.chineseart.fragment.QuintessenceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails with the quoted field name when the layout has no view
    // with this id.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
