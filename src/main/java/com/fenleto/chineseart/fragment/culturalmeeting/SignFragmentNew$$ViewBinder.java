/*
 * Fills the five sign-up RadioButtons and the RadioGroup of a SignFragmentNew from its inflated
 * layout, and clears them again on unbind. bind uses required lookups, so a missing id or a view
 * of another type fails as soon as the fragment binds in onCreateView. unbind nulls the same six
 * fields.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class SignFragmentNew$$ViewBinder<T extends SignFragmentNew> implements ButterKnife.ViewBinder<T> {

	@Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bt_zhanwei, "field 'RbZhanwei'");
        target.RbZhanwei = finder.castView(view, R.id.bt_zhanwei, "field 'RbZhanwei'");
        view = finder.findRequiredView(source, R.id.bt_zhanzhu, "field 'RbZhanzhu'");
        target.RbZhanzhu = finder.castView(view, R.id.bt_zhanzhu, "field 'RbZhanzhu'");
        view = finder.findRequiredView(source, R.id.bt_huiwu, "field 'RbHuiwu'");
        target.RbHuiwu = finder.castView(view, R.id.bt_huiwu, "field 'RbHuiwu'");
        view = finder.findRequiredView(source, R.id.bt_ads, "field 'RbAds'");
        target.RbAds = finder.castView(view, R.id.bt_ads, "field 'RbAds'");
        view = finder.findRequiredView(source, R.id.bt_canguan, "field 'RbCanguan'");
        target.RbCanguan = finder.castView(view, R.id.bt_canguan, "field 'RbCanguan'");
        // mRadioGroup is the group the fragment clears when the visitor button is picked.
        view = finder.findRequiredView(source, R.id.rb_menu_group, "field 'mRadioGroup'");
        target.mRadioGroup = finder.castView(view, R.id.rb_menu_group, "field 'mRadioGroup'");
    }

    @Override
    public void unbind(T target) {
        target.RbZhanwei = null;
        target.RbZhanzhu = null;
        target.RbHuiwu = null;
        target.RbAds = null;
        target.RbCanguan = null;
        target.mRadioGroup = null;
    }

}
