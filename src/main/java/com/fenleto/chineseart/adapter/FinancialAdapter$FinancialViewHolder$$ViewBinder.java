/*
 * ButterKnife view binder for the financial row holder: bind finds the name text view and the bank
 * image view by id and stores them on the holder; unbind nulls both.
 */
package com.fenleto.chineseart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class FinancialAdapter$FinancialViewHolder$$ViewBinder<T extends FinancialAdapter.FinancialViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw with the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_financial_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_financial_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.img_bank, "field 'imgBank'");
    target.imgBank = finder.castView(view, R.id.img_bank, "field 'imgBank'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.imgBank = null;
  }
}
