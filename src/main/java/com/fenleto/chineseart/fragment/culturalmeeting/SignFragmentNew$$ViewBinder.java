package com.fenleto.chineseart.fragment.culturalmeeting;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;

public class SignFragmentNew$$ViewBinder<T extends SignFragmentNew> implements ButterKnife.ViewBinder<T> {

	@Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.bt_zhanwei, "field 'RbZhanwei'");
        target.RbZhanwei = (RadioButton) finder.castView(view, R.id.bt_zhanwei, "field 'RbZhanwei'");
        view = (View) finder.findRequiredView(source, R.id.bt_zhanzhu, "field 'RbZhanzhu'");
        target.RbZhanzhu = (RadioButton) finder.castView(view, R.id.bt_zhanzhu, "field 'RbZhanzhu'");
        view = (View) finder.findRequiredView(source, R.id.bt_huiwu, "field 'RbHuiwu'");
        target.RbHuiwu = (RadioButton) finder.castView(view, R.id.bt_huiwu, "field 'RbHuiwu'");
        view = (View) finder.findRequiredView(source, R.id.bt_ads, "field 'RbAds'");
        target.RbAds = (RadioButton) finder.castView(view, R.id.bt_ads, "field 'RbAds'");
        view = (View) finder.findRequiredView(source, R.id.bt_canguan, "field 'RbCanguan'");
        target.RbCanguan = (RadioButton) finder.castView(view, R.id.bt_canguan, "field 'RbCanguan'");
        view = (View) finder.findRequiredView(source, R.id.rb_menu_group, "field 'mRadioGroup'");
        target.mRadioGroup = (RadioGroup) finder.castView(view, R.id.rb_menu_group, "field 'mRadioGroup'");
    }

    /**
     * After this, the click handlers that touch the buttons or the group get a
     * NullPointerException.
     */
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
