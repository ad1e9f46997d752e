/*
 * Fills the header holder's mContainer with the view whose id is fl, found in the source and cast
 * to the field's type, and sets that field back to null on unbind.
 */
package com.fenleto.chineseart.adapter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class HomeNewsAdapter$NewsHeadViewHolder$$ViewBinder<T extends HomeNewsAdapter.NewsHeadViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.fl, "field 'mContainer'");
  }

  @Override public void unbind(T target) {
    target.mContainer = null;
  }
}
