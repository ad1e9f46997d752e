/*
 * Generated binder for the single-article screen. bind finds the image view, the title and the
 * detail text by id in the source view, casts each to its field type and assigns it to the target
 * fragment, raising an error when an id is absent. unbind sets the three fields back to null, so
 * the fragment no longer holds those views.
 */
package com.fenleto.chineseart.fragment.quintessence;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class SinologyFragment$$ViewBinder<T extends SinologyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_sinology_img, "field 'sinologyImg'");
    target.sinologyImg = finder.castView(view, R.id.iv_sinology_img, "field 'sinologyImg'");
    view = finder.findRequiredView(source, R.id.tv_sinology_title, "field 'sinologyTitle'");
    target.sinologyTitle = finder.castView(view, R.id.tv_sinology_title, "field 'sinologyTitle'");
    view = finder.findRequiredView(source, R.id.tv_sinology_detail, "field 'sinologyDetail'");
    target.sinologyDetail = finder.castView(view, R.id.tv_sinology_detail, "field 'sinologyDetail'");
  }

  @Override public void unbind(T target) {
    target.sinologyImg = null;
    target.sinologyTitle = null;
    target.sinologyDetail = null;
  }
}
