/*
 * Shows a menu of six tappable rows, and each tap opens ContentActivity with a string extra under
 * the key Fragment naming the screen to show. onCreateView inflates the layout, binds the rows
 * through ButterKnife and only then registers this fragment as their click listener. The sign-up
 * row first checks a stored user name and opens LoginActivity instead when none is saved.
 */
package com.fenleto.chineseart.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenleto.chineseart.R;
import com.fenleto.chineseart.activity.ContentActivity;
import com.fenleto.chineseart.activity.LoginActivity;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.util.SPUtil;

/**
 * 文化大会FRAGMENT
 */
public class CulturalMeetingFragment extends BaseFragment {
    /**
     * The tag MainActivity gives this fragment.
     */
    public static final String CULTURAL_MEETING_FRAGMENT = "CulturalMeetingFragment";
    @Bind(R.id.rl_meeting_introduce)
    RelativeLayout meetingIntroduce;
    @Bind(R.id.rl_meeting_sign)
    RelativeLayout meetingSign;
    @Bind(R.id.rl_meeting_sign1)
    RelativeLayout mediaPlatform;

    @Bind(R.id.rl_achievement1)
    RelativeLayout specialBbs;
    @Bind(R.id.rl_meeting_introduce1)
    RelativeLayout financial;
    @Bind(R.id.rl_achievement)
    RelativeLayout achievement;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_cultural, container, false);
        // Must run before setListener: the six fields stay null until binding, and setListener
        // would throw a NullPointerException on the first of them.
        ButterKnife.bind(this, view);
        setListener();
        return view;
    }

    private void setListener() {
        // Passing this means all six rows share the single onClick handler below, which tells them
        // apart by view id.
        meetingIntroduce.setOnClickListener(this);
        meetingSign.setOnClickListener(this);
        mediaPlatform.setOnClickListener(this);
        specialBbs.setOnClickListener(this);
        financial.setOnClickListener(this);
        achievement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Built before the switch so most cases only add the screen name; on the login path, and
        // for any id not listed, it goes unused.
        Intent intent = new Intent(getActivity(), ContentActivity.class);
        switch (v.getId()) {
            case R.id.rl_meeting_introduce:// 会议介绍
                intent.putExtra("Fragment", "MeetingIntroduceFragment");
                startActivity(intent);
                break;
            case R.id.rl_meeting_sign:// 会议报名
                //判断用户是否登录
                String userName = (String) SPUtil.get(mContext, "userName", "");
                if (userName == null || userName.equals("")) {
                    Intent loginIntent = new Intent(mContext, LoginActivity.class);
                    // The cultural extra and request code 1001 travel with the login request; the
                    // code tags the result returned to this fragment.
                    loginIntent.putExtra("cultural", "cultural");
                    startActivityForResult(loginIntent, 1001);
                } else {
                    intent.putExtra("Fragment", "SignFragmentNew");
                    startActivity(intent);
                }
                break;
            case R.id.rl_achievement:// 会议成果
                intent.putExtra("Fragment", "AchievementFragment");
                startActivity(intent);
                break;
            case R.id.rl_meeting_introduce1:// 会务财务
                intent.putExtra("Fragment", "FinancialFragment");
                startActivity(intent);
                break;
            case R.id.rl_meeting_sign1:// 主流媒体
                intent.putExtra("Fragment", "MediaPlatformFragment");
                // Adds an int extra of 11 under the key MediaPlatform alongside the screen name.
                intent.putExtra("MediaPlatform", 11);
                startActivity(intent);
                break;
            case R.id.rl_achievement1:// 分论坛
                intent.putExtra("Fragment", "SubjectBranchFragment");
                startActivity(intent);
                break;
        }
    }
}
