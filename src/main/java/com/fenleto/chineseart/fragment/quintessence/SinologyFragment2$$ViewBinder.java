/*
 * Binds the fragment's three view fields from an inflated layout and clears them again. bind looks
 * each id up with findRequiredView, which fails if the view is absent, and then castView converts
 * it to the field's type. unbind sets the same three fields back to null, so the fragment must not
 * use them after unbinding.
 */
package com.fenleto.chineseart.fragment.quintessence;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class SinologyFragment2$$ViewBinder<T extends SinologyFragment2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_sinology_img, "field 'sinologyImg'");
        target.sinologyImg = finder.castView(view, R.id.iv_sinology_img, "field 'sinologyImg'");
        view = finder.findRequiredView(source, R.id.tv_sinology_title, "field 'sinologyTitle'");
        target.sinologyTitle = finder.castView(view, R.id.tv_sinology_title, "field 'sinologyTitle'");
        view = finder.findRequiredView(source, R.id.tv_sinology_detail, "field 'sinologyDetail'");
        target.sinologyDetail = finder.castView(view, R.id.tv_sinology_detail, "field 'sinologyDetail'");
    }

    @Override
    public void unbind(T target) {
        target.sinologyImg = null;
        target.sinologyTitle = null;
        target.sinologyDetail = null;
    }
}
