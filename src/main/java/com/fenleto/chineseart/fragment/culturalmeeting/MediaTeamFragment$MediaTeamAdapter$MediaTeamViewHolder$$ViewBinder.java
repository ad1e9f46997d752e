/*
 * Fills a media team row holder's name field from the view with id item_media_tream_txt, and sets
 * it back to null on unbind.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class MediaTeamFragment$MediaTeamAdapter$MediaTeamViewHolder$$ViewBinder<T extends MediaTeamFragment.MediaTeamAdapter.MediaTeamViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_media_tream_txt, "field 'name'");
    // castView casts the found view to the field's type, here the TextView that onBindViewHolder
    // writes into.
    target.name = finder.castView(view, R.id.item_media_tream_txt, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.name = null;
  }
}
