/*
 * Hosts one of two fragments, the branch forum page or the news report page, in fl_container,
 * chosen by the Fragment extra of the starting intent. onCreate binds the title bar views and
 * calls initView, which reads the extra and, when it is present, shows the back and share buttons
 * and calls setFragmentByTag. That method opens one transaction and hides whichever fragments it
 * holds. It then either shows fragments the fragment manager restored or adds a new one for the
 * tag, and commits. Either branch hides the share button and sets the title.
 */
package com.fenleto.chineseart.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseActivity;
import com.fenleto.chineseart.fragment.culturalmeeting.FragmentChapterBBS;
import com.fenleto.chineseart.fragment.culturalmeeting.NewsReportInfoFragment;

import java.util.List;

/**
 * 第三种类型内容
 */
public class ContentThirdActivity extends BaseActivity {

    @Bind(R.id.ib_left_button)
    ImageButton leftButton;
    @Bind(R.id.ib_right_button)
    ImageButton rightButton;
    @Bind(R.id.tv_title_name)
    TextView titleName;
    @Bind(R.id.ib_share)
    ImageButton share;

    /**
     * Intent extras; initView reads the Fragment tag from them.
     */
    private Bundle bundle;
    /**
     * Set either by newInstance on first creation or from the fragment manager after recreation;
     * hideFragment relies on these staying null until then.
     */
    private FragmentChapterBBS fragmentChapterBBS;
    private NewsReportInfoFragment fragmentNewsReportInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        ButterKnife.bind(this);
        initView(savedInstanceState);

    }

    /**
     * 设置标题名称并显示
     */
    public void setTitle(String title) {
        titleName.setVisibility(View.VISIBLE);
        titleName.setText(title);
    }

    private void initView(Bundle savedInstanceState) {
        // A missing Fragment key skips both the button changes and the fragment setup, leaving the
        // container empty.
        bundle = getIntent().getExtras();
        String fragmentTag = bundle.getString("Fragment");

        if (fragmentTag != null) {
            leftButton.setVisibility(View.VISIBLE);
            share.setVisibility(View.VISIBLE);
            setFragmentByTag(fragmentTag, savedInstanceState);
        }

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity itself is the share listener, so taps go to its inherited onClick.
        share.setOnClickListener(this);
    }


    public void setFragmentByTag(String tag, Bundle savedInstanceState) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);

        // After recreation the fragment manager has already restored the fragments, so instead of
        // adding new ones the loop picks up any restored instance of either class, stores it in
        // its field and shows it; the tag is not used on this path.
        if (savedInstanceState != null) {
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (Fragment frag : fragmentList) {
                if (frag instanceof FragmentChapterBBS) {
                    fragmentChapterBBS = (FragmentChapterBBS) frag;
                    transaction.show(fragmentChapterBBS);
                    share.setVisibility(View.GONE);
                    setTitle("分会论坛");
                }
                if (frag instanceof NewsReportInfoFragment) {
                    fragmentNewsReportInfo = (NewsReportInfoFragment) frag;
                    transaction.show(fragmentNewsReportInfo);
                    share.setVisibility(View.GONE);
                    setTitle("新闻报道");
                }

            }
        } else {
            //判断由哪儿个界面跳转过来
            switch (tag) {
                case "FragmentChapterBBS":
                    //分会论坛界面
                    share.setVisibility(View.GONE);
                    titleName.setVisibility(View.VISIBLE);
                    titleName.setText("分会论坛");
                    // The field is null when the activity is new, so the fragment is created and
                    // added under the tag "FragmentChapterBBS"; the show branch applies only if
                    // the field was already set.
                    if (fragmentChapterBBS == null) {
                        fragmentChapterBBS = FragmentChapterBBS.newInstance();
                        transaction.add(R.id.fl_container, fragmentChapterBBS, "FragmentChapterBBS");
                    } else {
                        transaction.show(fragmentChapterBBS);
                    }
                    break;

                case "NewsReportInfoFragment":
                    //新闻报道界面
                    share.setVisibility(View.GONE);
                    titleName.setVisibility(View.VISIBLE);
                    titleName.setText("新闻报道");
                    if (fragmentNewsReportInfo == null) {
                        fragmentNewsReportInfo = NewsReportInfoFragment.newInstance();
                        transaction.add(R.id.fl_container, fragmentNewsReportInfo, "NewsReportInfoFragment");
                    } else {
                        transaction.show(fragmentNewsReportInfo);
                    }
                    break;

            }
        }


        // One commit applies the hides, shows and adds together.
        transaction.commit();
    }

    /**
     * Hides only fragments that exist, so on the first call, with both fields null, the
     * transaction is left unchanged.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (fragmentChapterBBS != null) {
            transaction.hide(fragmentChapterBBS);
        }
        if (fragmentNewsReportInfo != null) {
            transaction.hide(fragmentNewsReportInfo);
        }

    }
}
