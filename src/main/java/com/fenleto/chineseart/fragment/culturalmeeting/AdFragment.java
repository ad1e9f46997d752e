/*
 * Collects an advertiser's company name, contact name, phone and verification code, and posts them
 * to the server. After the views are bound, the code button, confirm button and notice text all
 * get this fragment as their click listener, and onClick routes each click by view id. The code
 * button checks the phone number, asks the server for a code, and on acceptance passes the button
 * to CountDownButtonHelper. The confirm button requires all four fields before it posts the form.
 * The notice text opens AdNoticeActivity.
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
import com.fenleto.chineseart.activity.AdNoticeActivity;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.StatusModel;
import com.fenleto.chineseart.bean.VerifyCodeModel;
import com.fenleto.chineseart.util.CountDownButtonHelper;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.StringRuleUtil;

import org.apache.http.Header;
import org.json.JSONObject;

public class AdFragment extends BaseFragment {


    @Bind(R.id.et_ad_enter_name)
    EditText adEnterName;
    @Bind(R.id.et_ad_name)
    EditText adName;
    @Bind(R.id.et_ad_phone)
    EditText adPhone;
    @Bind(R.id.et_ad_code)
    EditText adCode;
    @Bind(R.id.bt_ad_code)
    Button getAdCode;
    @Bind(R.id.bt_ad_confirm)
    Button adConfirm;
    @Bind(R.id.tv_notice)
    TextView adNotice;

    /**
     * Takes no arguments; all the state this fragment needs comes from what the user types into
     * the form.
     */
    public static AdFragment newInstance(){
        AdFragment fragment=new AdFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_ad,container,false);
        // Binding has to come first, because setListener uses three of the bound views.
        ButterKnife.bind(this,view);
        setListener();
        return view;
    }


    /**监听*/
    private void setListener() {
        // Only these three views are routed to onClick, and each case in its switch matches one of
        // their ids.
        getAdCode.setOnClickListener(this);
        adConfirm.setOnClickListener(this);
        adNotice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_ad_code:
                // Passing both the phone field and the button lets verifyCodeTask read the number
                // and restyle that same button.
                verifyCodeTask(adPhone,getAdCode);

                break;
            case R.id.bt_ad_confirm:
                getConfirm();
                break;
            case R.id.tv_notice:
                Intent intent = new Intent(getActivity(), AdNoticeActivity.class);
                startActivity(intent);
                break;
        }
    }



    /**获取验证码*/
    private void verifyCodeTask(EditText phone,final Button codeButton) {
        // The checks run in order: an empty phone, or one that StringRuleUtil.isRightPhone
        // rejects, only shows a toast and sends no request.
        String phoneVal=phone.getText().toString();
        if (TextUtils.isEmpty(phoneVal)){
            EasyToast.showShort(mContext, "请输入您的手机号");
        }else if (!StringRuleUtil.isRightPhone(phoneVal)){
            EasyToast.showShort(mContext,"请输入正确的手机号");
        }else {
            RequestParams params=new RequestParams();
            params.put("phone",phoneVal) ;
            HttpClientUtils.post(mContext, Constants.VERIFY_CODE, params, new JsonHttpResponseHandler() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    VerifyCodeModel verifyCodeModel=JSON.parseObject(response.toString(), VerifyCodeModel.class);
                    // Example: a response with code "0" shows the daily-limit toast and leaves the
                    // button unchanged. Any other code, including a null one, starts the countdown
                    // path.
                    if ("0".equals(verifyCodeModel.getCode())){
                        EasyToast.showShort(mContext,"每个手机号每天只能获取5次验证码，请更改手机号");
                    }else {
                        // While the helper runs, the button is given a gray background and cannot
                        // take focus; the finish listener below puts the original look back.
                        CountDownButtonHelper countDownButtonHelper=new CountDownButtonHelper(codeButton, "获取中", 45, 1);
                        codeButton.setBackgroundResource(R.drawable.shape_rectangle_gray_corner);
                        codeButton.setFocusable(false);
                        countDownButtonHelper.start();
                        codeButton.setPressed(false);
                        countDownButtonHelper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                            @Override
                            public void finish() {
                                // Undoes the restyling done before start: the pressed state, the
                                // original label and the main-color background.
                                codeButton.setPressed(true);
                                codeButton.setText("获取验证码");
                                codeButton.setBackgroundResource(R.drawable.shape_rect_main_color);
                            }
                        });
                        EasyToast.showShort(mContext,verifyCodeModel.getMsg());
                    }

                }
            });
        }
    }

    /**确认提交*/
    private void getConfirm() {
        String enterNameVal=adEnterName.getText().toString();
        String adNameVal=adName.getText().toString();
        String adPhoneVal=adPhone.getText().toString();
        String adCodeVal=adCode.getText().toString();

        // Only the first empty field is reported, in the order company, name, phone, code. For
        // example, if company and name are filled but phone is empty, only the phone prompt
        // appears and nothing is sent. A value made only of spaces counts as not empty.
        if (TextUtils.isEmpty(enterNameVal)){
            EasyToast.showShort(mContext,"请输入您的企业名称");
        }else if (TextUtils.isEmpty(adNameVal)){
            EasyToast.showShort(mContext,"请输入您的姓名");
        }else if (TextUtils.isEmpty(adPhoneVal)){
            EasyToast.showShort(mContext,"请输入您的联系电话");
        }else if (TextUtils.isEmpty(adCodeVal)){
            EasyToast.showShort(mContext,"请输入您的验证码");
        }else{
            adTask(enterNameVal,adNameVal,adPhoneVal,adCodeVal);
        }
    }
    /**网络访问*/
    private void adTask(String enterNameVal, String adNameVal, String adPhoneVal, String adCodeVal) {
        // These keys must match what the ADVERTISER endpoint reads, including the exact casing of
        // valIdateCode.
        RequestParams params=new RequestParams();
        params.put("company",enterNameVal);
        params.put("name",adNameVal);
        params.put("phone",adPhoneVal);
        params.put("valIdateCode",adCodeVal);

        HttpClientUtils.post(mContext, Constants.ADVERTISER, params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
               // For every successful HTTP response, the message parsed from the body is shown as
               // it is.
               StatusModel statusModel= JSON.parseObject(response.toString(), StatusModel.class);
                EasyToast.showShort(mContext,statusModel.getMsg());

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // The form fields keep what the user typed, so the user can submit again.
                EasyToast.showShort(mContext,"提交失败");
            }
        });
    }
}
