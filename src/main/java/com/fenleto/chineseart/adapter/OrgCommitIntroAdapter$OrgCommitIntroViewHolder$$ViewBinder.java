/*
 * Finds the text views with ids tv_director and tv_director_content in the source, stores them in
 * the holder's director and directorContent fields, and sets both back to null on unbind.
 */
package com.fenleto.chineseart.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class OrgCommitIntroAdapter$OrgCommitIntroViewHolder$$ViewBinder<T extends OrgCommitIntroAdapter.OrgCommitIntroViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This runs from the holder's ButterKnife.bind call, before the adapter writes any text into
    // these fields.
    view = finder.findRequiredView(source, R.id.tv_director, "field 'director'");
    target.director = finder.castView(view, R.id.tv_director, "field 'director'");
    view = finder.findRequiredView(source, R.id.tv_director_content, "field 'directorContent'");
    target.directorContent = finder.castView(view, R.id.tv_director_content, "field 'directorContent'");
  }

  @Override public void unbind(T target) {
    target.director = null;
    target.directorContent = null;
  }
}
