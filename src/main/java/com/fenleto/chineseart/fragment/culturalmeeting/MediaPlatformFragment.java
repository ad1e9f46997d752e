/*
 * Hosts three pages, MediaTeamFragment, QuintessenceFragment and NewsReportFragment, in a
 * ViewPager with three tab labels and a scrolling indicator. Tapping a label highlights it, moves
 * the pager to index 0, 1 or 2 and sets a tab title on the host. Swiping comes back through
 * onPageSelected, which highlights the matching label and restores the general title, while
 * onPageScrolled moves the indicator. The label indices must match the order the pages are added
 * in initView. Every title change casts the host to ContentActivity.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.os.Bundle;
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
import com.fenleto.chineseart.fragment.QuintessenceFragment;
import com.fenleto.chineseart.view.Indicator;

import java.util.ArrayList;
import java.util.List;

public class MediaPlatformFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    /**
     * Page order here defines the indices used by onClick and onPageSelected.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    @Bind(R.id.tv_media)
    TextView tvMedia;
    @Bind(R.id.tv_emphasis)
    TextView tvEmphasis;
    @Bind(R.id.tv_news)
    TextView tvNews;
    @Bind(R.id.vp_container)
    ViewPager mViewPager;
    @Bind(R.id.indicator)
    Indicator mIndicator;
    public static final String MEDIA_PLATFORM_FRAGMENT = "MediaPlatformFragment";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mediaPlatformView = inflater.inflate(R.layout.fragment_media_platform, container, false);
        ButterKnife.bind(this, mediaPlatformView);
        initView();
        setListener();
        return mediaPlatformView;
    }

    /**
     * The fragment itself is the click listener, so every tap is routed to onClick and dispatched
     * by view id.
     */
    private void setListener() {
        tvMedia.setOnClickListener(this);
        tvEmphasis.setOnClickListener(this);
        tvNews.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_media:
                setColor(tvMedia);
                // If the page changes, the pager calls onPageSelected inside setCurrentItem, which
                // sets the general title. The tab title set right after it therefore wins.
                mViewPager.setCurrentItem(0);
                ((ContentActivity) getActivity()).setTitle("媒体队伍");
                break;
            case R.id.tv_emphasis:
                setColor(tvEmphasis);
                mViewPager.setCurrentItem(1);
                ((ContentActivity) getActivity()).setTitle("重点推介");
                break;
            case R.id.tv_news:
                setColor(tvNews);
                mViewPager.setCurrentItem(2);
                ((ContentActivity) getActivity()).setTitle("新闻报道");
                break;
            default:
                break;
        }
    }

    private void initView() {
        ((ContentActivity) getActivity()).setTitle("媒体平台");
        fragmentList.add(MediaTeamFragment.newInstance());
        fragmentList.add(QuintessenceFragment.newInstance());
        fragmentList.add(NewsReportFragment.newInstance());
        mViewPager.setAdapter(new ContentPagerAdapter(getFragmentManager(), fragmentList));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pager callbacks are registered on resume and removed on stop, so indicator and label
        // updates happen only in between.
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Forwards the left page index and the scroll fraction. For example, halfway from page 0
        // to page 1 gives 0 and 0.5.
        mIndicator.scroll(position, positionOffset);


    }

    @Override
    public void onPageSelected(int position) {
        ((ContentActivity) getActivity()).setTitle("媒体平台");
        // Only positions 0 to 2 exist, matching the three pages, and each one highlights its own
        // label.
        if (position == 0) {
            setColor(tvMedia);
        }
        if (position == 1) {
            setColor(tvEmphasis);
        }
        if (position == 2) {
            setColor(tvNews);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Resets all three labels to black and then colors the chosen one, so exactly one label is
     * highlighted at a time.
     */
    private void setColor(TextView tv) {
        tvMedia.setTextColor(getResources().getColor(R.color.black));
        tvEmphasis.setTextColor(getResources().getColor(R.color.black));
        tvNews.setTextColor(getResources().getColor(R.color.black));
        tv.setTextColor(getResources().getColor(R.color.mainColor));
    }
}
