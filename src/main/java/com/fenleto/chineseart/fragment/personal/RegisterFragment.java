/*
 * Shows a sign-up form that collects a phone number, a verification code, a password typed twice
 * and the user's unit, and posts them to the register endpoint. onCreateView inflates the layout,
 * binds the views, sets the title and routes clicks to onClick, which dispatches by view id.
 * Requesting a code checks the phone and posts it, then starts a countdown on the button for any
 * reply code other than "0". Submitting validates the fields in a fixed order and also requires
 * the agreement toggle held in agreementUnchecked. A successful registration or the back button
 * hides this fragment and switches the title to the login text.
 */
package com.fenleto.chineseart.fragment.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.activity.ContentActivity;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.StatusModel;
import com.fenleto.chineseart.bean.VerifyCodeModel;
import com.fenleto.chineseart.util.CountDownButtonHelper;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.StringRuleUtil;

import org.apache.http.Header;
import org.json.JSONObject;

public class RegisterFragment extends BaseFragment {
    @Bind(R.id.tv_title_name)
    TextView titleName;
    @Bind(R.id.ib_left_button)
    ImageButton leftButton;
    @Bind(R.id.et_user_name)
    EditText userName;
    @Bind(R.id.et_verify_code)
    EditText verifyCode;
    @Bind(R.id.bt_get_code)
    Button getCode;
    @Bind(R.id.et_psw)
    EditText psw;
    @Bind(R.id.et_confirm)
    EditText confirm;
    @Bind(R.id.et_unit)
    EditText unit;
    @Bind(R.id.tv_confirm)
    TextView commit;

    @Bind(R.id.tv_agreement_img)
    TextView agreementImg;
    @Bind(R.id.tv_login_agreement)
    TextView agreementLogin;

    /**
     * Starts true, so submission is refused until the agreement image has been tapped once; each
     * tap flips it and swaps the submit button's background.
     */
    boolean agreementUnchecked = true;
    public static final String REGISTER_FRAGMENT = "RegisterFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_register, container, false);
        // Binding must come before initView and setListener, which dereference the bound fields
        // and would throw on null views.
        ButterKnife.bind(this, inflate);
        initView();
        setListener();
        return inflate;
    }

    private void initView() {
        titleName.setVisibility(View.VISIBLE);
        titleName.setText("注册");
        leftButton.setVisibility(View.VISIBLE);
    }

    private void setListener() {
        // Registering this works because onClick has a case for all five ids; a view added here
        // without a case falls to default and does nothing.
        getCode.setOnClickListener(this);
        commit.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        agreementImg.setOnClickListener(this);
        agreementLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_get_code:
                getVerifyCodeTask();
                break;
            case R.id.ib_left_button:
                // Hides this fragment rather than removing it, so its view and typed input are
                // kept; the same three steps run after a successful registration.
                getFragmentManager().beginTransaction().hide(RegisterFragment.this).commit();
                leftButton.setVisibility(View.GONE);
                titleName.setText(getText(R.string.Login));
                break;

            case R.id.tv_confirm:
                commitUserInfo();
                break;

            case R.id.tv_agreement_img:
                // Toggles the agreement state, and the commit background follows it.
                if (agreementUnchecked) {
                    agreementImg.setBackgroundDrawable(getResources().getDrawable(R.mipmap.ic_rectangle_press));
                    agreementUnchecked = false;
                    commit.setBackgroundResource(R.drawable.selector_rect_main_color_btn);
                } else {
                    agreementImg.setBackgroundDrawable(getResources().getDrawable(R.mipmap.ic_rectangle_unpress));
                    commit.setBackgroundResource(R.drawable.shape_rectangle_gray_corner);
                    // Unchecking shows the same reminder that commitUserInfo gives while the box
                    // is unchecked.
                    EasyToast.showShort(mContext, "请阅读协议");
                    agreementUnchecked = true;
                }
                break;

            case R.id.tv_login_agreement:
                Intent agreementIntent = new Intent(getActivity(), ContentActivity.class);
                agreementIntent.putExtra("Fragment", "AgreementFragment");
                startActivity(agreementIntent);
                break;

            default:
                break;
        }
    }

    private void commitUserInfo() {
        // Every value is trimmed, so whitespace-only input counts as empty and surrounding spaces
        // never reach the server, passwords included.
        String userNameVal = userName.getText().toString().trim();
        String userPswVal = psw.getText().toString().trim();
        String confirmPswVal = confirm.getText().toString().trim();
        String unitVal = unit.getText().toString().trim();
        String verifyCodeVal = verifyCode.getText().toString().trim();

        // Checks run in this order and only the first failure is shown. For example, an empty
        // phone with mismatched passwords reports only the phone. Confirm has no emptiness check
        // of its own: a blank confirm with password "abc" fails at the equality test.
        if (TextUtils.isEmpty(userNameVal)) {
            EasyToast.showShort(mContext, "请输入您的手机号");
        } else if (!StringRuleUtil.isRightPhone(userNameVal)) {
            EasyToast.showShort(mContext, "手机号不合法");
        } else if (TextUtils.isEmpty(userPswVal)) {
            EasyToast.showShort(mContext, "请输入您的密码");
        } else if (TextUtils.isEmpty(unitVal)) {
            EasyToast.showShort(mContext, "请输入您所在的单位");
        } else if (TextUtils.isEmpty(verifyCodeVal)) {
            EasyToast.showShort(mContext, "请输入您的验证码");
        } else if (!userPswVal.equals(confirmPswVal)) {
            EasyToast.showShort(mContext, "您两次输入的密码不同，请重新输入");
        } else if (agreementUnchecked) {
            EasyToast.showShort(mContext, "请阅读协议");
        } else {
            RequestParams params = new RequestParams();
            params.put("phone", userNameVal);
            params.put("userPwd", userPswVal);
            params.put("company", unitVal);
            // Keys are sent exactly as spelled, including "valIdateCode".
            params.put("valIdateCode", verifyCodeVal);

            // The post is asynchronous and this method returns at once; the outcome is handled
            // only in the callbacks below.
            HttpClientUtils.post(mContext, Constants.REGISTER, params, new JsonHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // The server's msg is shown for every successful HTTP response, even when code
                    // is not 1.
                    StatusModel status = JSON.parseObject(response.toString(), StatusModel.class);
                    EasyToast.showShort(mContext, status.getMsg());
                    // Only code 1 counts as registered. The isAdded test keeps getFragmentManager
                    // from being called after the fragment has left its activity, where it can
                    // return null.
                    if (status.getCode() != 1 || !isAdded()) {
                        return;
                    }
                    getFragmentManager().beginTransaction().hide(RegisterFragment.this).commit();
                    leftButton.setVisibility(View.GONE);
                    titleName.setText(getText(R.string.Login));

                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Shows a fixed failure text; the error body is not read.
                    EasyToast.showShort(mContext, "注册失败");
                }
            });
        }

    }

    private void getVerifyCodeTask() {
        String userNameVal = userName.getText().toString().trim();
        // Uses the same phone checks as commitUserInfo, though the text for an invalid number
        // differs.
        if (TextUtils.isEmpty(userNameVal)) {
            EasyToast.showShort(mContext, "请输入您的手机号");
        } else if (!StringRuleUtil.isRightPhone(userNameVal)) {
            EasyToast.showShort(mContext, "请输入正确的手机号");
        } else {
            RequestParams params = new RequestParams();
            params.put("phone", userNameVal);

            HttpClientUtils.post(mContext, Constants.VERIFY_CODE, params, new JsonHttpResponseHandler() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    VerifyCodeModel verifyCodeModel = JSON.parseObject(response.toString(), VerifyCodeModel.class);

                    // Code "0" only shows the daily-limit text and leaves the button alone, so it
                    // can be pressed again at once. Any other code, including unlisted ones,
                    // starts the countdown.
                    if ("0".equals(verifyCodeModel.getCode())) {
                        EasyToast.showShort(mContext, "每个手机号每天只能获取5次验证码，请更改手机号");
                    } else {
                        // A new helper is built for each accepted request, with the button, the
                        // label shown while counting and the values 45 and 1.
                        CountDownButtonHelper countDownButtonHelper = new CountDownButtonHelper(getCode, "获取中", 45, 1);
                        // The gray background and the loss of focusability mark the button as busy
                        // while the helper runs.
                        getCode.setBackgroundResource(R.drawable.shape_rectangle_gray_corner);
                        getCode.setFocusable(false);
                        countDownButtonHelper.start();
                        countDownButtonHelper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                            @Override
                            public void finish() {
                                getCode.setText("获取验证码");
                                getCode.setBackgroundResource(R.drawable.shape_rect_main_color);
                            }
                        });

                        // Codes "1" and "-2" show the server message; other codes start the
                        // countdown without a toast.
                        if (verifyCodeModel.getCode().equals("1")) {
                            EasyToast.showShort(mContext, verifyCodeModel.getMsg());
                        } else if (verifyCodeModel.getCode().equals("-2")) {
                            EasyToast.showShort(mContext, verifyCodeModel.getMsg());
                        }
                        // Prints msg and code to standard output for every response whose code is
                        // not "0".
                        System.out.println("--code---" + verifyCodeModel.getMsg() + "---" + verifyCodeModel.getCode());
                    }
                }
            });
        }
    }
}
