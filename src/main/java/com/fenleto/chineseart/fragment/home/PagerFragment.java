/*
 * Shows an auto-advancing image carousel built from a list of image URLs passed in the fragment's
 * arguments under the key "imgList". newInstance stores the Bundle. onCreateView inflates the
 * layout once and binds mSlider. initView then adds one fit-scaled slide per URL and sets the
 * transition, description animation and 3000 ms cycle. The fragment registers itself as both the
 * slide click listener and the page change listener, but all four callbacks are empty.
 */
package com.fenleto.chineseart.fragment.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseFragment;

import java.util.ArrayList;

public class PagerFragment extends BaseFragment implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {

    /**
     * Cached root view, kept for the fragment's lifetime so the slider is built only once per
     * instance.
     */
    private View view;
    @Bind(R.id.slider)
    SliderLayout mSlider;

    public static PagerFragment newInstance(Bundle args) {
        PagerFragment fragment = new PagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A later onCreateView call returns the same view without rebinding or re-adding slides,
        // so slides are never duplicated.
        if (view == null) {
            view = inflater.inflate(R.layout.layout_view_pager, container, false);
            ButterKnife.bind(this, view);
            initView();
        }
        return view;
    }

    private void initView() {
        // Without arguments the layout is shown with an empty slider and no listeners set.
        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList<String> imgList = arguments.getStringArrayList("imgList");
            // Slides are added in list order; whenever arguments exist, they are expected to carry
            // the "imgList" list.
            for (String imgUrl : imgList) {
                DefaultSliderView defaultSliderView = new DefaultSliderView(mContext);
                defaultSliderView
                        .image(imgUrl)
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .setOnSliderClickListener(this);
                defaultSliderView.bundle(new Bundle());
                mSlider.addSlider(defaultSliderView);
            }

            mSlider.setPresetTransformer(SliderLayout.Transformer.Default);
            mSlider.setCustomAnimation(new DescriptionAnimation());
            // Time between automatic page changes, in milliseconds.
            mSlider.setDuration(3000);
            mSlider.addOnPageChangeListener(this);
        }
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
