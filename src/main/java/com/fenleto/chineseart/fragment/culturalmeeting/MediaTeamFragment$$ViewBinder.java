/*
 * Fills MediaTeamFragment's mRecyclerView from the view with id fragment_media_recyclerview, and
 * sets it back to null on unbind.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class MediaTeamFragment$$ViewBinder<T extends MediaTeamFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field, so a missing view fails with a message saying which field
    // it was.
    view = finder.findRequiredView(source, R.id.fragment_media_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.fragment_media_recyclerview, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
