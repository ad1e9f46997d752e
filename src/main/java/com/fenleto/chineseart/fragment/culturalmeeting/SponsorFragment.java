/*
 * Drives a sponsor sign-up form with four text fields, a button that requests a verification code
 * for the entered phone, and a confirm button that submits everything. Clicks from both buttons
 * and the notice text view arrive at onClick, which opens SponsorNoticeActivity or hands off to
 * verifyCodeTask or getConfirm. verifyCodeTask posts the phone to Constants.VERIFY_CODE and, on a
 * reply whose code isn't "0", runs a countdown on the code button. getConfirm checks the four
 * fields for emptiness, and then sponsorTask posts them to Constants.SPONSOR. All methods share
 * the bound view fields, which are null until ButterKnife.bind has run.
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
import com.fenleto.chineseart.activity.SponsorNoticeActivity;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.StatusModel;
import com.fenleto.chineseart.bean.VerifyCodeModel;
import com.fenleto.chineseart.util.CountDownButtonHelper;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.StringRuleUtil;

import org.apache.http.Header;
import org.json.JSONObject;

public class SponsorFragment extends BaseFragment {

    /**
     * Each field's name must match the one the generated SponsorFragment$$ViewBinder assigns,
     * since that binder writes the fields directly.
     */
    @Bind(R.id.et_sponsor_enter_name)
    EditText sponsorEnterName;
    @Bind(R.id.et_sponsor_name)
    EditText sponsorName;
    @Bind(R.id.et_sponsor_phone)
    EditText sponsorPhone;
    @Bind(R.id.et_sponsor_code)
    EditText sponsorCode;
    @Bind(R.id.bt_sponsor_code)
    Button getSponsorCode;
    @Bind(R.id.bt_sponsor_confirm)
    Button sponsorConfirm;
    @Bind(R.id.tv_notice)
    TextView sponsorNotice;


    /**
     * Returns a plain instance with no arguments bundle, since the fragment needs no input to
     * start.
     */
    public static SponsorFragment newInstance() {
        SponsorFragment sponsorFragment = new SponsorFragment();
        return sponsorFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sponsor, container, false);
        // Binding must come before setListener, because the listeners are set on the bound fields
        // and would hit null otherwise.
        ButterKnife.bind(this, view);
        setListener();
        return view;
    }

    private void setListener() {
        // The fragment itself is the listener for all three views, so onClick tells them apart by
        // view id; ids outside its three cases do nothing.
        getSponsorCode.setOnClickListener(this);
        sponsorConfirm.setOnClickListener(this);
        sponsorNotice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_notice:
                Intent sponorIntent = new Intent(getActivity(), SponsorNoticeActivity.class);
                startActivity(sponorIntent);
                break;
            case R.id.bt_sponsor_code:
                verifyCodeTask(sponsorPhone,getSponsorCode);
                break;
            case R.id.bt_sponsor_confirm:
                getConfirm();
                break;
        }
    }

    /**
     * Validates the form fields, then submits the sponsor request with the entered code for the
     * server to check.
     */
    private void getConfirm() {
        String sponsorEnterNameVal = sponsorEnterName.getText().toString();
        String sponsorNameVal = sponsorName.getText().toString();
        String sponsorPhoneVal = sponsorPhone.getText().toString();
        String sponsorCodeVal = sponsorCode.getText().toString();
        // The checks run in the order sponsorEnterName, sponsorName, sponsorPhone, sponsorCode,
        // and only the first empty one gets a toast. For example, with sponsorName and sponsorCode
        // both blank, only the second prompt shows and nothing is sent. TextUtils.isEmpty treats
        // only a zero-length string as empty, so a value of spaces passes. The phone format isn't
        // checked on this path.
        if(TextUtils.isEmpty(sponsorEnterNameVal)){
            EasyToast.showShort(mContext,"\u8bf7\u8f93\u5165\u60a8\u7684\u4f01\u4e1a\u540d\u79f0");
        }else if(TextUtils.isEmpty(sponsorNameVal)){
            EasyToast.showShort(mContext,"\u8bf7\u8f93\u5165\u60a8\u7684\u59d3\u540d");
        }else if(TextUtils.isEmpty(sponsorPhoneVal)){
            EasyToast.showShort(mContext,"\u8bf7\u8f93\u5165\u60a8\u7684\u8054\u7cfb\u7535\u8bdd");
        }else if(TextUtils.isEmpty(sponsorCodeVal)){
            EasyToast.showShort(mContext,"\u8bf7\u8f93\u5165\u60a8\u7684\u9a8c\u8bc1\u7801");
        }else{
            sponsorTask(sponsorEnterNameVal,sponsorNameVal,sponsorPhoneVal,sponsorCodeVal);
        }
    }

    /**
     * Requests a verification code for the phone number and starts the button countdown.
     */
    private void verifyCodeTask(EditText phone, final Button codeButton) {
        String phoneVal = phone.getText().toString();
        // The empty check comes first, so a blank field gets its own prompt before
        // StringRuleUtil.isRightPhone is asked about the format.
        if(TextUtils.isEmpty(phoneVal)){
            EasyToast.showShort(mContext,"\u8bf7\u8f93\u5165\u60a8\u7684\u624b\u673a\u53f7");
        }else if(!StringRuleUtil.isRightPhone(phoneVal)){
            EasyToast.showShort(mContext,"\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
        }else{
            RequestParams params = new RequestParams();
            params.put("phone",phoneVal);
            HttpClientUtils.post(mContext,Constants.VERIFY_CODE,params,new JsonHttpResponseHandler(){
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // The code is compared with "0".equals, so a reply whose code is null or
                    // missing takes the else branch and starts the countdown.
                    VerifyCodeModel verifyCodeModel = JSON.parseObject(response.toString(), VerifyCodeModel.class);
                    if("0".equals(verifyCodeModel.getCode())){
                        EasyToast.showShort(mContext,"\u6bcf\u4e2a\u624b\u673a\u53f7\u6bcf\u5929\u53ea\u80fd\u83b7\u53d65\u6b21\u9a8c\u8bc1\u7801\uff0c\u8bf7\u66f4\u6539\u624b\u673a\u53f7");
                    }else{
                        // A new helper is built for each successful request, around the clicked
                        // button, with a fixed label and the values 45 and 1.
                        final CountDownButtonHelper countDownButtonHelper = new CountDownButtonHelper(codeButton, "\u83b7\u53d6\u4e2d", 45, 1);
                        // The button is switched to the grey background and made unfocusable
                        // before the countdown starts; the finish listener below restores the
                        // label and the main-colour background.
                        codeButton.setBackgroundResource(R.drawable.shape_rectangle_gray_corner);
                        codeButton.setFocusable(false);
                        countDownButtonHelper.start();
                        codeButton.setPressed(false);
                        countDownButtonHelper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {

                            @Override
                            public void finish() {
                                codeButton.setPressed(true);
                                codeButton.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                                codeButton.setBackgroundResource(R.drawable.shape_rect_main_color);
                            }
                        });
                        EasyToast.showShort(mContext,verifyCodeModel.getMsg());
                    }
                }

                // Only defers to the library's onStart; nothing is added here.
                @Override
                public void onStart() {
                    super.onStart();
                }
            });
        }
    }

    private void sponsorTask(String sponsorEnterNameVal, String sponsorNameVal, String sponsorPhoneVal, String sponsorCodeVal) {
        RequestParams params = new RequestParams();
        params.put("company",sponsorEnterNameVal);
        params.put("name",sponsorNameVal);
        params.put("phone",sponsorPhoneVal);
        // These keys, spelled as written, including "valIdateCode", form the request body sent to
        // Constants.SPONSOR, so renaming any of them changes what the server receives.
        params.put("valIdateCode",sponsorCodeVal);
        HttpClientUtils.post(mContext,Constants.SPONSOR,params,new JsonHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The parsed msg is shown whatever the status, so success or rejection is reported
                // only through the server's wording.
                StatusModel statusModel = JSON.parseObject(response.toString(), StatusModel.class);
                EasyToast.showShort(mContext,statusModel.getMsg());
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // A failed request reported with a JSON body shows a fixed toast instead of a
                // server message.
                EasyToast.showShort(mContext,"提交失败");
            }
        });
    }

}
