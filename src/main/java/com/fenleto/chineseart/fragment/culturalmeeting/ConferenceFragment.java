/*
 * Drives a registration form where the user enters a forum name, company, personal name, phone and
 * a verification code. onCreateView inflates the layout, binds the views and only then attaches
 * the click listeners, because the listeners are set on the bound fields. The code button
 * validates the phone and posts it to the verify-code endpoint, and on success it turns the button
 * into a countdown. The confirm button checks that all five fields are non-empty and posts them to
 * the conference endpoint, toasting the server's message. Tapping the notice text opens
 * ContentNoticeActivity.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.activity.ContentNoticeActivity;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.StatusModel;
import com.fenleto.chineseart.bean.VerifyCodeModel;
import com.fenleto.chineseart.util.CountDownButtonHelper;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.StringRuleUtil;

import org.apache.http.Header;
import org.json.JSONObject;

public class ConferenceFragment extends BaseFragment {

    @Bind(R.id.et_bbs_name)
    EditText bbsName;
    @Bind(R.id.et_bbs_enter_name)
    EditText bbsEnterName;
    @Bind(R.id.et_conference_name)
    EditText conferenceName;
    @Bind(R.id.et_conference_phone)
    EditText conferencePhone;
    @Bind(R.id.et_conference_code)
    EditText conferenceCode;
    @Bind(R.id.bt_conference_code)
    Button getConferenceCode;
    @Bind(R.id.bt_conference_confirm)
    Button conferenceConfirm;
    @Bind(R.id.tv_notice)
    TextView mettingNotice;

    /**
     * Sets no arguments, so the fragment carries no state from its creator.
     */
    public static ConferenceFragment newInstance() {
        ConferenceFragment fragment = new ConferenceFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_committee_new, container, false);
        // Must come before setListener; the button and text fields are null until binding fills
        // them.
        ButterKnife.bind(this, view);
        setListener();

        return view;
    }

    //设置监听
    private void setListener() {
        // Passing this compiles only because BaseFragment is a View.OnClickListener, and all three
        // clicks arrive in onClick below.
        getConferenceCode.setOnClickListener(this);
        conferenceConfirm.setOnClickListener(this);
        mettingNotice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, so each id must match the one bound to the corresponding field.
        switch (v.getId()) {
            case R.id.tv_notice:
                Intent mettingIntent = new Intent(getActivity(), ContentNoticeActivity.class);
                startActivity(mettingIntent);
                break;
            case R.id.bt_conference_code:
                verifyCodeTask(conferencePhone, getConferenceCode);
                break;
            case R.id.bt_conference_confirm:
                getConfirm();
                break;
            default:
                break;
        }
    }

    /**
     * Fields are checked in form order and only the first empty one is reported, e.g. with both
     * name and phone blank the user only sees the forum-name prompt. Text is not trimmed, so a
     * space counts as filled, and the phone is not format-checked here as it is in verifyCodeTask.
     */
    private void getConfirm() {

        String bbsNameVal = bbsName.getText().toString();
        String bbsEnterNameVal = bbsEnterName.getText().toString();
        String conferenceNameVal = conferenceName.getText().toString();
        String conferencePhoneVal = conferencePhone.getText().toString();
        String conferenceCodeVal = conferenceCode.getText().toString();

        if (TextUtils.isEmpty(bbsNameVal)) {
            EasyToast.showShort(mContext, "请输入您的论坛名称");
        } else if (TextUtils.isEmpty(bbsEnterNameVal)) {
            EasyToast.showShort(mContext, "请输入您的企业名称");

        } else if (TextUtils.isEmpty(conferenceNameVal)) {
            EasyToast.showShort(mContext, "请输入您的姓名");

        } else if (TextUtils.isEmpty(conferencePhoneVal)) {
            EasyToast.showShort(mContext, "请输入您的联系电话");

        } else if (TextUtils.isEmpty(conferenceCodeVal)) {
            EasyToast.showShort(mContext, "请输入您的验证码");
        } else {
            conferenceTask(bbsNameVal, bbsEnterNameVal, conferenceNameVal,
                    conferencePhoneVal, conferenceCodeVal);
        }

    }

    /**
     * Takes the phone field and button as parameters, so the countdown is applied to whichever
     * button is passed in.
     */
    private void verifyCodeTask(EditText phone, final Button codeButton) {
        String phoneVal = phone.getText().toString();

        if (TextUtils.isEmpty(phoneVal)) {
            EasyToast.showShort(mContext, "请输入您的手机号");
        } else if (!StringRuleUtil.isRightPhone(phoneVal)) {
            EasyToast.showShort(mContext, "请输入正确的手机号");
        } else {

            RequestParams params = new RequestParams();
            params.put("phone", phoneVal);
            // This handler overrides no failure callback, so a failed request produces no toast
            // from this code.
            HttpClientUtils.post(mContext, Constants.VERIFY_CODE, params, new JsonHttpResponseHandler() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                    VerifyCodeModel verifyCodeModel = JSON.parseObject(response.toString(), VerifyCodeModel.class);
                    // A code of "0" is taken as the daily request limit being reached; the method
                    // returns before the countdown, so the button stays usable.
                    if ("0".equals(verifyCodeModel.getCode())) {
                        EasyToast.showShort(mContext, "每个手机号每天只能获取5次验证码，请更改手机号");
                        return;
                    }
                    // The helper gets the button, an in-progress label and the values 45 and 1,
                    // and start below begins the countdown on that button.
                    CountDownButtonHelper countDownButtonHelper = new CountDownButtonHelper(codeButton, "获取中", 45, 1);
                    codeButton.setBackgroundResource(R.drawable.shape_rectangle_gray_corner);
                    codeButton.setFocusable(false);
                    countDownButtonHelper.start();
                    // The button is shown unpressed while counting down; finish sets it pressed
                    // again and restores the original label and main-colour background.
                    codeButton.setPressed(false);
                    countDownButtonHelper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                        @Override
                        public void finish() {
                            codeButton.setPressed(true);
                            codeButton.setText("获取验证码");
                            codeButton.setBackgroundResource(R.drawable.shape_rect_main_color);
                        }
                    });
                    // On a non-"0" code the server's message is shown after the countdown has
                    // already started.
                    EasyToast.showShort(mContext, verifyCodeModel.getMsg());
                }
            });
        }

    }

    /**
     * Only called from getConfirm after every value has been checked as non-empty.
     */
    private void conferenceTask(String bbsNameVal,
                                String bbsEnterNameVal, String conferenceNameVal, String conferencePhoneVal, String conferenceCodeVal) {

        RequestParams params = new RequestParams();
        // Keys are sent exactly as written, including "valIdateCode", and must match what the
        // server expects.
        params.put("forumName", bbsNameVal);
        params.put("company", bbsEnterNameVal);
        params.put("name", conferenceNameVal);
        params.put("phone", conferencePhoneVal);
        params.put("valIdateCode", conferenceCodeVal);

        HttpClientUtils.post(mContext, Constants.CONFERENCE, params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                // The message is toasted whatever status the response carries; this method does
                // not branch on success.
                StatusModel statusModel = JSON.parseObject(response.toString(), StatusModel.class);
                EasyToast.showShort(mContext, statusModel.getMsg());
                System.out.println("---" + statusModel.getMsg() + "---");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Any transport or HTTP failure shows a generic submit-failed toast and leaves the
                // form contents in place.
                EasyToast.showShort(mContext, "提交失败");
            }


        });
    }
}
