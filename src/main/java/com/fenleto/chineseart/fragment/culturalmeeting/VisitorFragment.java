/*
 * Shows a visitor sign-up form with name, phone and verification-code fields and two buttons.
 * After the layout is inflated and its views bound, the fragment itself receives both buttons'
 * clicks. The code button validates the phone, asks the server to send a code, then locks itself
 * into a countdown. The confirm button checks that all three fields are filled before posting
 * them. Server replies are parsed with fastjson and their messages shown as short toasts.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.StatusModel;
import com.fenleto.chineseart.bean.VerifyCodeModel;
import com.fenleto.chineseart.util.CountDownButtonHelper;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.StringRuleUtil;

import org.apache.http.Header;
import org.json.JSONObject;

public class VisitorFragment extends BaseFragment {

    public static final String VISITOR_FRAGMENT = "VisitFragment";
    @Bind(R.id.et_visit_name)       EditText vName;
    @Bind(R.id.et_visit_phone)      EditText vPhone;
    @Bind(R.id.et_visit_code)       EditText vCode;
    @Bind(R.id.bt_visit_code)       Button vButtonCode;
    @Bind(R.id.bt_visit_confirm)    Button vButtonConfirm;
    /**
     * 使用静态工厂方法
     * @return
     */
    public static VisitorFragment newInstance() {
        VisitorFragment fragment = new VisitorFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_visitor, container, false);
        // Binding has to come before setListener, because the button fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this,view);
        setListener();
        return view;
    }

    /**
     * 绑定监听
     */
    private void setListener() {
        // Passing this works because the fragment is a View.OnClickListener, so both buttons route
        // through onClick.
        vButtonCode.setOnClickListener(this);
        vButtonConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; clicks from any other view fall through with no effect.
        switch (v.getId()) {
            case R.id.bt_visit_code:
                verifyCodeTask(vPhone,vButtonCode);
                break;
            case R.id.bt_visit_confirm:
                getConfirm();
                break;
        }
    }

    /**
     * 点击确认
     */
    private void getConfirm() {
        // Fields are checked in the order name, phone, code, and only the first empty one is
        // reported; for example, an empty name and an empty code yield just the name prompt.
        String visitorNameVal = vName.getText().toString();
        String visitorPhoneVal = vPhone.getText().toString();
        String visitorCodeVal = vCode.getText().toString();
//        满足条件
        if (TextUtils.isEmpty(visitorNameVal)) {
            EasyToast.showShort(mContext,"请输入您的姓名");
        }else if (TextUtils.isEmpty(visitorPhoneVal)) {
            EasyToast.showShort(mContext,"请输入您的电话");
        }else if (TextUtils.isEmpty(visitorCodeVal)) {
            EasyToast.showShort(mContext,"请输入您的验证码");
        }else{
            VisitorTask(visitorNameVal,visitorPhoneVal,visitorCodeVal);
        }
    }

    /**
     * 获取验证码
     */
    private void verifyCodeTask(EditText phone, final Button codeButton) {
        // An empty input and a number rejected by StringRuleUtil.isRightPhone each stop with a
        // toast, so a request is sent only for a non-empty phone that passes that check.
        String phoneVal = phone.getText().toString();
        if (TextUtils.isEmpty(phoneVal)) {
            EasyToast.showShort(mContext,"请输入您的手机号");
        }else if (StringRuleUtil.isRightPhone(phoneVal) == false) {
            EasyToast.showShort(mContext,"请输入正确的手机号");
        }else {
            RequestParams params = new RequestParams();
            params.put("phone",phoneVal);
            HttpClientUtils.post(mContext, Constants.VERIFY_CODE, params, new JsonHttpResponseHandler(){

                @Override
                public void onStart() {
                }
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    VerifyCodeModel verifyCodeModel = JSON.parseObject(response.toString(), VerifyCodeModel.class);
                    // A code of "0" in the reply is treated as the daily request limit being
                    // reached, so no countdown starts and the button stays usable.
                    if ("0".equals(verifyCodeModel.getCode())) {
                        EasyToast.showShort(mContext,"每个手机号每天只能获取5次验证码，请更改手机号");
                    }else{
                        // Any other code starts the countdown on the same button with the label,
                        // 45 and 1 as given. The gray background and dropped focus mark the button
                        // as busy until the finish listener restores the original text and
                        // main-color background.
                        CountDownButtonHelper countDownButtonHelper = new CountDownButtonHelper(codeButton, "获取中", 45, 1);
                        codeButton.setBackgroundResource(R.drawable.shape_rectangle_gray_corner);
                        codeButton.setFocusable(false);
                        countDownButtonHelper.start();
                        codeButton.setPressed(false);
                        countDownButtonHelper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                            @Override
                            public void finish() {
                                codeButton.setPressed(true);
                                codeButton.setText("获取验证码");
                                codeButton.setBackgroundResource(R.drawable.shape_rect_main_color);
                            }
                        });
                        // The server's own message is shown once the countdown has started.
                        EasyToast.showShort(mContext, verifyCodeModel.getMsg());
                    }

                }
            });
        }


    }
    /**
     * 点击确认
     */
    private void VisitorTask(String visitorNameVal, String visitorPhoneVal, String visitorCodeVal) {
        // The three values go out under the keys name, phone and valIdateCode, spelled as written,
        // so these keys must match what the server expects.
        RequestParams params = new RequestParams();
        params.put("name",visitorNameVal);
        params.put("phone",visitorPhoneVal);
        params.put("valIdateCode",visitorCodeVal);
        HttpClientUtils.post(mContext, Constants.VISITOR, params, new JsonHttpResponseHandler(){

            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Any reply that reaches onSuccess is shown only as the server's message; the
                // status itself is not inspected here.
                StatusModel statusModel = JSON.parseObject(response.toString(), StatusModel.class);
                EasyToast.showShort(mContext,statusModel.getMsg());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Network or HTTP errors show a fixed failure toast and leave the form contents in
                // place.
                EasyToast.showShort(mContext,"提交失败");
            }
        });
    }
}
