/*
 * Personal centre menu with two entries, personal info and about us. Both open ContentActivity
 * with the matching "Fragment" extra, and ContentActivity then shows the fragment and title for
 * that tag.
 */
package com.fenleto.chineseart.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenleto.chineseart.R;
import com.fenleto.chineseart.activity.ContentActivity;
import com.fenleto.chineseart.base.BaseFragment;

/**
 * 个人中心
 */
public class PersonalFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal, container, false);
        view.findViewById(R.id.tv_personal_info).setOnClickListener(this);
        view.findViewById(R.id.tv_about_us).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the two views registered above use this listener, so the switch always sets a tag
        // before startActivity.
        Intent intent = new Intent(mContext, ContentActivity.class);
        switch (v.getId()) {
            case R.id.tv_personal_info:// 个人信息
                intent.putExtra("Fragment", "PersonalInfoFragment");
                break;
            case R.id.tv_about_us:// 关于我们
                intent.putExtra("Fragment", "AboutUsFragment");
                break;
        }
        startActivity(intent);
    }
}
