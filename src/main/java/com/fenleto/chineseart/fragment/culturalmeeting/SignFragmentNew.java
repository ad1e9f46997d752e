/*
 * Hosts five sign-up forms in the fl_center container and shows one at a time. Each switch opens a
 * transaction on the fragment manager, hides every form created so far, then adds the chosen form
 * on first use or shows it again, and commits. Forms are kept in fields and reused, not replaced.
 * The get methods and hideFragment write into the shared fragmentTransaction field, so they must
 * run between beginTransaction and commit. Clicks also set the host ContentActivity's title and
 * keep the visitor button and the RadioGroup from both looking checked.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenleto.chineseart.R;
import com.fenleto.chineseart.activity.ContentActivity;
import com.fenleto.chineseart.base.BaseFragment;

public class SignFragmentNew extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.bt_zhanwei)
    RadioButton RbZhanwei;
    @Bind(R.id.bt_zhanzhu)
    RadioButton RbZhanzhu;
    @Bind(R.id.bt_huiwu)
    RadioButton RbHuiwu;
    @Bind(R.id.bt_ads)
    RadioButton RbAds;
    @Bind(R.id.bt_canguan)
    RadioButton RbCanguan;

    /**
     * Tag given to the exhibitors form when it is added; the other forms get literal tags.
     */
    public static final String SIGN_NEW_FRAGMENT="SignFragmentNew";

    @Bind(R.id.rb_menu_group)
    RadioGroup mRadioGroup;

    /**
     * The transaction being built for the current switch; it is reassigned on each switch and
     * committed by the method that began it.
     */
    private FragmentTransaction fragmentTransaction;
    private ExhibitorsFragment exhibitorsFragment;
    private SponsorFragment sponsorFragment;
    private ConferenceFragment conferenceFragment;
    private AdFragment adFragment;
    private VisitorFragment visitorFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_singup_new, container,false);
        ButterKnife.bind(this, view);
        initView();
        setListener();

        return view;
    }

    /**
     * The exhibitors form is added in its own transaction so it is the one visible when the screen
     * opens. After a re-creation the forms the fragment manager restored are found again and
     * hidden first, so none is added twice.
     */
    private void initView() {
        ((ContentActivity)getActivity()).setTitle("展位招商报名");

        fragmentTransaction = getFragmentManager().beginTransaction();
        // Forms are matched by type, not tag, so a restored form is picked up whatever tag it was
        // added with; a form type with no match keeps its current field value.
        for (Fragment form : getFragmentManager().getFragments()) {
            if (form instanceof ExhibitorsFragment) exhibitorsFragment = (ExhibitorsFragment) form;
            if (form instanceof SponsorFragment) sponsorFragment = (SponsorFragment) form;
            if (form instanceof ConferenceFragment) conferenceFragment = (ConferenceFragment) form;
            if (form instanceof AdFragment) adFragment = (AdFragment) form;
            if (form instanceof VisitorFragment) visitorFragment = (VisitorFragment) form;
        }
        // Hiding comes before getZhanWei so that, within this one transaction, every other known
        // form ends up hidden and only the exhibitors form is visible.
        hideFragment(fragmentTransaction);
        getZhanWei();//默认展位招商fragment
        fragmentTransaction.commit();
    }

    private void setListener() {
        RbZhanwei.setOnClickListener(this);
        RbZhanzhu.setOnClickListener(this);
        RbHuiwu.setOnClickListener(this);
        RbAds.setOnClickListener(this);
        RbCanguan.setOnClickListener(this);
    }

    /**
     * Every click rebuilds the visible state: it hides all known forms, shows or adds the chosen
     * one, and commits. For example, tapping the sponsor button first hides the exhibitors form
     * and adds a new SponsorFragment. Tapping the exhibitors button afterwards hides both and
     * shows the exhibitors form again without re-adding it.
     */
    @Override
    public void onClick(View v) {
        fragmentTransaction = getFragmentManager().beginTransaction();
        hideFragment(fragmentTransaction);
        switch (v.getId()) {
            case R.id.bt_zhanwei:
                // The visitor button is unchecked by hand here, and the group is cleared when the
                // visitor button is picked below, so at most one of the five buttons stays
                // checked.
                if (RbCanguan.isChecked())RbCanguan.setChecked(false);
                ((ContentActivity)getActivity()).setTitle("展位招商报名");
                getZhanWei();
                break;
            case R.id.bt_zhanzhu:
                if (RbCanguan.isChecked())RbCanguan.setChecked(false);
                ((ContentActivity)getActivity()).setTitle("赞助招商报名");
                getZhanZhu();
                break;
            case R.id.bt_huiwu:
                if (RbCanguan.isChecked())RbCanguan.setChecked(false);
                ((ContentActivity)getActivity()).setTitle("会务招商报名");
                getHuiWu();
                break;
            case R.id.bt_ads:
                if (RbCanguan.isChecked())RbCanguan.setChecked(false);
                ((ContentActivity)getActivity()).setTitle("广告招商报名");
                getAds();
                break;
            case R.id.bt_canguan:
                mRadioGroup.clearCheck();
                ((ContentActivity)getActivity()).setTitle("参观报名");
                getCanGuan();
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * Adds the form into fl_center on first use and only shows it later. The field doubles as the
     * "already added" marker, so each get method sets it in the same step as the add.
     */
    private void getZhanWei() {
        if (null == exhibitorsFragment) {
            exhibitorsFragment = new ExhibitorsFragment();
            fragmentTransaction.add(R.id.fl_center, exhibitorsFragment, SIGN_NEW_FRAGMENT);
        } else {
            fragmentTransaction.show(exhibitorsFragment);
        }
    }

    private void getZhanZhu() {
        if (null == sponsorFragment) {
            sponsorFragment = new SponsorFragment();
            fragmentTransaction.add(R.id.fl_center, sponsorFragment, "gsponsorFragment");
        } else {
            fragmentTransaction.show(sponsorFragment);
        }
    }

    private void getHuiWu() {
        if (null == conferenceFragment) {
            conferenceFragment = new ConferenceFragment();
            fragmentTransaction.add(R.id.fl_center, conferenceFragment, "gcommiteFragment");
        } else {
            fragmentTransaction.show(conferenceFragment);
        }
    }

    private void getAds() {
        if (null == adFragment) {
            adFragment = new AdFragment();
            fragmentTransaction.add(R.id.fl_center, adFragment, "gcommiteFragment");
        } else {
            fragmentTransaction.show(adFragment);
        }
    }

    private void getCanGuan() {
        if (null == visitorFragment) {
            visitorFragment = new VisitorFragment();
            fragmentTransaction.add(R.id.fl_center, visitorFragment, "gfragmentvisit");
        } else {
            fragmentTransaction.show(visitorFragment);
        }
    }


    /**
     * Only forms already created are hidden; the null checks skip the rest, so the first switch
     * works before any other form exists.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (sponsorFragment != null) {
            fragmentTransaction.hide(sponsorFragment);
        }
        if (exhibitorsFragment != null) {
            fragmentTransaction.hide(exhibitorsFragment);
        }
        if (conferenceFragment != null) {
            fragmentTransaction.hide(conferenceFragment);
        }
        if (adFragment != null) {
            fragmentTransaction.hide(adFragment);
        }
        if (visitorFragment != null) {
            fragmentTransaction.hide(visitorFragment);
        }
    }


}
