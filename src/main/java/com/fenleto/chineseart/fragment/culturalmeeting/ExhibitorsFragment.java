/*
 * Collects a company's exhibitor sign-up (company name, contact name, contact phone and a
 * verification code) and posts it to the server. onCreateView binds the widgets and routes clicks
 * on the notice text, the code button and the confirm button to onClick. From there a click opens
 * the notice screen, requests a verification code through verifyCodeTask, or validates and submits
 * the form through getConfirm and exhibitorsTask. When the server accepts a code request, the code
 * button enters a countdown and is restyled until it ends. Outcomes reach the user only as short
 * toasts.
 */
package com.fenleto.chineseart.fragment.culturalmeeting;

import android.app.ProgressDialog;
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
import com.fenleto.chineseart.activity.ExhibitorsNoticeActivity;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.StatusModel;
import com.fenleto.chineseart.bean.VerifyCodeModel;
import com.fenleto.chineseart.util.CountDownButtonHelper;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.StringRuleUtil;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class ExhibitorsFragment extends BaseFragment {

    /**
     * Set by showProgressDialog and reset to null by both dismissal paths, so null means no dialog
     * is held.
     */
    private ProgressDialog progressDialog;

    /**
     * These seven widgets are filled by ButterKnife.bind in onCreateView and stay null until then.
     */
    @Bind(R.id.et_enterprise_name_val)
    EditText enterpriseName;
    @Bind(R.id.et_enter_contact_name_val)
    EditText enterContactName;
    @Bind(R.id.et_enter_contact_phone_val)
    EditText enterContactPhone;
    @Bind(R.id.et_exhibitors_code)
    EditText exhibitorsCode;
    @Bind(R.id.bt_exhibitors_code)
    Button getExhibitorsCode;
    @Bind(R.id.bt_exhibitors_confirm)
    Button exhibitorsConfirm;
    @Bind(R.id.tv_notice)
    TextView exhibitorsNotice;

    public ExhibitorsFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments and sets no arguments bundle, so it yields the same result as the public
     * constructor.
     */
    public static ExhibitorsFragment newInstance() {
        ExhibitorsFragment fragment = new ExhibitorsFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the container, which receives the returned view.
        View view = inflater.inflate(R.layout.fragment_exhibitors , container , false);
        // Binding must come before setListener, which dereferences the bound buttons and text
        // view.
        ButterKnife.bind(this, view);

        setListener();

        return view;
    }

    private void setListener() {
        // All three views share this fragment's onClick, which tells them apart by view id.
        getExhibitorsCode.setOnClickListener(this);
        exhibitorsConfirm.setOnClickListener(this);
        exhibitorsNotice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id other than the three registered ones falls to default and does nothing.
        switch (v.getId()) {
            case R.id.tv_notice:
                Intent exhibitorsIntent = new Intent(getActivity(),ExhibitorsNoticeActivity.class);
                startActivity(exhibitorsIntent);
                break;

            case R.id.bt_exhibitors_code:
                // Passes the contact phone field and the code button, so the request uses the
                // typed number and the countdown runs on that same button.
                verifyCodeTask(enterContactPhone , getExhibitorsCode);
                break;

            case R.id.bt_exhibitors_confirm:
                getConfirm();
                break;

            default:
                break;
        }
    }

    /**
     * Checks the four fields in order and toasts only for the first empty one. For example, with
     * the company and name filled but the phone empty, only the phone prompt shows and no request
     * is sent. Only emptiness is checked here; the phone format is checked only when a code is
     * requested.
     */
    private void getConfirm() {
        String enterpriseNameVal = enterpriseName.getText().toString();
        String enterContactNameVal = enterContactName.getText().toString();
        String enterContactPhoneVal = enterContactPhone.getText().toString();
        String exhibitorsCodeVal = exhibitorsCode.getText().toString();

        if (TextUtils.isEmpty(enterpriseNameVal)) {
            EasyToast.showShort(mContext , "请输入您的企业名称");
        } else if (TextUtils.isEmpty(enterContactNameVal)) {
            EasyToast.showShort(mContext , "请输入您的姓名");
        } else if (TextUtils.isEmpty(enterContactPhoneVal)) {
            EasyToast.showShort(mContext , "请输入您的联系电话");
        } else if (TextUtils.isEmpty(exhibitorsCodeVal)) {
            EasyToast.showShort(mContext , "请输入您的验证码");
        } else {
            // Reached only when all four values are non-empty.
            exhibitorsTask(enterpriseNameVal , enterContactNameVal , enterContactPhoneVal , exhibitorsCodeVal);
        }
    }

    /**
     * Shows a toast for an empty number or one rejected by StringRuleUtil.isRightPhone. Otherwise
     * it posts the number to Constants.VERIFY_CODE under the key phone.
     */
    private void verifyCodeTask(EditText phone, final Button codeButton) {
        String phoneVal = phone.getText().toString();

        if (TextUtils.isEmpty(phoneVal)) {
            EasyToast.showShort(mContext , "请输入您的手机号");
        } else if (! StringRuleUtil.isRightPhone(phoneVal)) {
            EasyToast.showShort(mContext , "请输入正确的手机号");
            return;
        } else {
            RequestParams params = new RequestParams();
            params.put("phone" , phoneVal);
            // This handler overrides only onStart and onSuccess, so it adds no message of its own
            // when the request fails.
            HttpClientUtils.post(mContext, Constants.VERIFY_CODE, params, new JsonHttpResponseHandler() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    VerifyCodeModel verifyCodeModel = JSON.parseObject(response.toString() , VerifyCodeModel.class);
                    // A code of "0" is treated as a refusal, with a toast saying each number may
                    // fetch only five codes per day and asking for another number. Any other code,
                    // null included, counts as sent, because "0".equals(null) is false.
                    if ("0".equals(verifyCodeModel.getCode())) {
                        EasyToast.showShort(mContext , "每个手机号每天只能获取5次验证码，请更改手机号");
                    } else {
                        // The button is turned gray, made unfocusable and handed to the countdown
                        // helper with the in-progress label 获取中 and the values 45 and 1.
                        final CountDownButtonHelper countDownButtonHelper = new CountDownButtonHelper(codeButton , "获取中" , 45 , 1);
                        codeButton.setBackgroundResource(R.drawable.shape_rectangle_gray_corner);
                        codeButton.setFocusable(false);
                        countDownButtonHelper.start();
                        codeButton.setPressed(false);
                        // When the countdown finishes, the listener restores the 获取验证码 label and
                        // the main-colour background so the user can request another code.
                        countDownButtonHelper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                            @Override
                            public void finish() {
                                codeButton.setPressed(true);
                                codeButton.setText("获取验证码");
                                codeButton.setBackgroundResource(R.drawable.shape_rect_main_color);
                            }
                        });
                        // On acceptance the server's own message is shown as the confirmation.
                        EasyToast.showShort(mContext , verifyCodeModel.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Posts the four values to Constants.EXHIBITORS under the keys company, name, phone and
     * valIdateCode. That last key is spelled exactly as written, and renaming it changes the
     * request.
     */
    private void exhibitorsTask(String enterpriseNameVal , String enterContactNameVal , String enterContactPhoneVal , String exhibitorsCodeVal) {
        RequestParams params = new RequestParams();
        params.put("company" , enterpriseNameVal);
        params.put("name" , enterContactNameVal);
        params.put("phone" , enterContactPhoneVal);
        params.put("valIdateCode" , exhibitorsCodeVal);
        HttpClientUtils.post(mContext, Constants.EXHIBITORS, params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Whatever status the server returns, only its msg is toasted, and the form is
                // neither cleared nor closed.
                StatusModel statusModel = JSON.parseObject(response.toString() , StatusModel.class);
                EasyToast.showShort(mContext , statusModel.getMsg());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Any failure callback shows the fixed "submission failed" toast regardless of
                // status code or error body.
                EasyToast.showShort(mContext , "提交失败");
            }
        });
    }

    /**
     * Touches outside the dialog do not close it, and its text comes from the Wait string
     * resource.
     */
    private void showProgressDialog() {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setMessage(getText(R.string.Wait));
        progressDialog.show();
    }

    /**
     * Dismisses only a dialog that is currently showing, then drops the reference, so a repeated
     * call does nothing.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen closes any open dialog and clears the reference, in the same way as
        // dismissProgressDialog.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

}
