/*
 * Shows a ViewPager of three child fragments, with a row of three text tabs and an Indicator.
 * Tapping a tab and swiping to a page lead to the same state: the tab for the current page is
 * tinted mainColor, the other two turn black, and the host ContentActivity's title changes. Page
 * indexes 0, 1 and 2 match the order of fragmentList and of the tabs overview, positionMerchants
 * and mechanismIntroduce. The fragment listens for page changes only from onResume until onStop.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenleto.chineseart.R;
import com.fenleto.chineseart.activity.ContentActivity;
import com.fenleto.chineseart.adapter.ContentPagerAdapter;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.view.Indicator;

import java.util.ArrayList;
import java.util.List;

public class MeetingIntroduceFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * The bound fields stay package-visible because MeetingIntroduceFragment$$ViewBinder assigns
     * them directly.
     */
    @Bind(R.id.tv_overview)
    TextView overview;
    @Bind(R.id.tv_position_merchants)
    TextView positionMerchants;
    @Bind(R.id.tv_mechanism_introduce)
    TextView mechanismIntroduce;
    @Bind(R.id.vp_container)
    ViewPager mViewPager;
    @Bind(R.id.indicator)
    Indicator mIndicator;
    public static final String MEETING_INTRODUCE_FRAGMENT= "MeetingIntroduceFragment";
    /**
     * Holds the children in page order; each entry's index is the page index that onClick and
     * onPageSelected switch on.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View meetingIntroduceView = inflater.inflate(R.layout.fragment_meeting_introduce, container, false);
        // Views must be bound before initView and setListener, because both use the bound fields.
        ButterKnife.bind(this, meetingIntroduceView);
        initView();
        setListener();
        return meetingIntroduceView;
    }

    private void setListener() {
        // BaseFragment implements View.OnClickListener; onClick below handles the tabs.
        overview.setOnClickListener(this);
        positionMerchants.setOnClickListener(this);
        mechanismIntroduce.setOnClickListener(this);

    }

    /**
     * Requires the host activity to be a ContentActivity; any other host makes the cast fail with
     * a ClassCastException.
     */
    private void initView() {
        ((ContentActivity) getActivity()).setTitle("文洽会");
        fragmentList.add(OverviewFragment.newInstance());
        fragmentList.add(PositionMerchantsFragment.newInstance());
        fragmentList.add(MechanismIntroduceFragment.newInstance());
        // The adapter gets the list in the order just added, so page 0 is OverviewFragment and
        // page 2 is MechanismIntroduceFragment.
        mViewPager.setAdapter(new ContentPagerAdapter(getFragmentManager(),fragmentList));
    }

    @Override
    public void onClick(View v) {
        // Each case highlights its tab, blackens the other two, moves to the page with the
        // matching index, then sets its own title over the one onPageSelected sets.
        switch (v.getId()){
            case R.id.tv_overview:
                overview.setTextColor(getResources().getColor(R.color.mainColor));
                positionMerchants.setTextColor(getResources().getColor(R.color.black));
                mechanismIntroduce.setTextColor(getResources().getColor(R.color.black));

                mViewPager.setCurrentItem(0);
                ((ContentActivity)getActivity()).setTitle("概况");
                break;
            case R.id.tv_position_merchants:
                overview.setTextColor(getResources().getColor(R.color.black));
                positionMerchants.setTextColor(getResources().getColor(R.color.mainColor));
                mechanismIntroduce.setTextColor(getResources().getColor(R.color.black));
                mViewPager.setCurrentItem(1);
                ((ContentActivity)getActivity()).setTitle("服务中心");
                break;
            case R.id.tv_mechanism_introduce:
                mechanismIntroduce.setTextColor(getResources().getColor(R.color.mainColor));
                overview.setTextColor(getResources().getColor(R.color.black));
                positionMerchants.setTextColor(getResources().getColor(R.color.black));
                mViewPager.setCurrentItem(2);
                ((ContentActivity)getActivity()).setTitle("组委会");
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with the removal in onStop, so page events reach this fragment only from resume
        // until stop.
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Passes the left page index and the fraction scrolled toward the next page; halfway from
        // page 0 to page 1 gives 0 and 0.5.
        mIndicator.scroll(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // All three branches set the same title and differ only in which tab gets mainColor; a
        // position outside 0 to 2 changes nothing.
        if(position==0){
            ((ContentActivity)getActivity()).setTitle("文洽会");
            overview.setTextColor(getResources().getColor(R.color.mainColor));
            positionMerchants.setTextColor(getResources().getColor(R.color.black));
            mechanismIntroduce.setTextColor(getResources().getColor(R.color.black));


        }
        if(position==1){
            ((ContentActivity)getActivity()).setTitle("文洽会");
            overview.setTextColor(getResources().getColor(R.color.black));
            positionMerchants.setTextColor(getResources().getColor(R.color.mainColor));
            mechanismIntroduce.setTextColor(getResources().getColor(R.color.black));

        }
        if(position==2){
            ((ContentActivity)getActivity()).setTitle("文洽会");
            mechanismIntroduce.setTextColor(getResources().getColor(R.color.mainColor));
            overview.setTextColor(getResources().getColor(R.color.black));
            positionMerchants.setTextColor(getResources().getColor(R.color.black));
        }
    }

    /**
     * Scroll state changes need no handling, because tabs and title follow only page selection and
     * scroll offset.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
