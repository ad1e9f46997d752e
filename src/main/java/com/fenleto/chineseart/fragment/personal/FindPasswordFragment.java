/*
 * Runs the password reset form. onCreateView binds the views, shows the title bar with its back
 * button, and makes the fragment the click listener for back, submit and get-code. Get-code checks
 * the phone number, posts it to Constants.VERIFY_CODE and, unless the reply code is "0", starts a
 * countdown on the button. Submit checks every field and that both passwords match, then posts
 * phone, new password and code to Constants.FIND_USER_PWD. When the reply code is 1, it hides the
 * fragment and sets the title to the Login string.
 */
package com.fenleto.chineseart.fragment.personal;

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
 * 找回密码；
 */
public class FindPasswordFragment extends BaseFragment {
    public static final String FIND_PASSWORD_FRAGMENT = "FindPasswordFragment";
    @Bind(R.id.tv_title_name)
    TextView titleName;
    @Bind(R.id.ib_left_button)
    ImageButton leftButton;
    @Bind(R.id.et_user_name)
    EditText userName;
    @Bind(R.id.et_verify_code)
    EditText verifyCode;
    @Bind(R.id.et_new_psw)
    EditText newPsw;
    @Bind(R.id.et_confirm_psw)
    EditText confirmPsw;
    @Bind(R.id.bt_get_code)
    Button getCode;
    @Bind(R.id.tv_commit)
    TextView commit;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_password, container, false);
        ButterKnife.bind(this, view);
        initView();
        setListener();
        return view;
    }

    private void initView() {
        // The back button is shown only while this form is open. Both back and a successful submit
        // hide it again and reset the title.
        leftButton.setVisibility(View.VISIBLE);
        titleName.setVisibility(View.VISIBLE);
        titleName.setText("忘记密码");
    }

    private void setListener() {
        // All three clicks arrive in the onClick override below, which switches on the view id.
        commit.setOnClickListener(this);
        getCode.setOnClickListener(this);
        leftButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_left_button:
                // Hiding rather than removing keeps the fragment attached, so its view and typed
                // input are still there when it is shown again.
                getFragmentManager().beginTransaction().hide(this).commit();
                leftButton.setVisibility(View.GONE);
                titleName.setText(getText(R.string.Login));
                break;
            case R.id.tv_commit://提交
                commitTask();
                break;
            case R.id.bt_get_code://获取验证码
                getCodeTask();
                break;
        }
    }

    /**
     * 提交
     */
    private void commitTask() {
        // Values are trimmed, so whitespace-only input counts as empty: "   " trims to "" and
        // triggers the prompt.
        String userNameVal = userName.getText().toString().trim();
        String newPswVal = newPsw.getText().toString().trim();
        String confirmPswVal = confirmPsw.getText().toString().trim();
        String verifyCodeVal = verifyCode.getText().toString().trim();

        // Checks run in order (phone, password, code, match), and only the first failing one is
        // toasted. An empty confirmation is not checked separately; it fails the equality test
        // instead.
        if (TextUtils.isEmpty(userNameVal))
            EasyToast.showShort(mContext, "请输入您的手机号");
        else if (TextUtils.isEmpty(newPswVal))
            EasyToast.showShort(mContext, "请输入您的密码");
        else if (TextUtils.isEmpty(verifyCodeVal))
            EasyToast.showShort(mContext, "请输入您的验证码");
        else if (!(newPswVal).equals(confirmPswVal)) {//输入两次密码不同；
            EasyToast.showShort(mContext, "您两次输入的密码不同，请重新输入");
        } else {
            RequestParams params = new RequestParams();
            params.put("phone", userNameVal);
            params.put("userPwd", newPswVal);
            // Keys are sent exactly as written; the verification code goes under valIdateCode.
            params.put("valIdateCode", verifyCodeVal);
            HttpClientUtils.post(mContext, Constants.FIND_USER_PWD, params, new JsonHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // The server message is toasted for every reply. The form closes only when the
                    // code is 1 and the fragment is still attached, because getFragmentManager and
                    // getText need the attachment.
                    StatusModel statusModel = JSON.parseObject(response.toString(), StatusModel.class);
                    EasyToast.showShort(mContext, statusModel.getMsg());
                    if (statusModel.getCode() != 1 || !isAdded()) {
                        return;
                    }
                    getFragmentManager().beginTransaction().hide(FindPasswordFragment.this).commit();
                    leftButton.setVisibility(View.GONE);
                    titleName.setText(getText(R.string.Login));
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Any failure shows one generic message, and the fields keep their values for
                    // a retry.
                    EasyToast.showShort(mContext, "提交失败");
                }
            });
        }
    }

    /**
     * 获取验证码
     */
    private void getCodeTask() {
        // Unlike commitTask, this value is not trimmed, so leading or trailing spaces reach
        // StringRuleUtil.isRightPhone and the request.
        String phoneVal = userName.getText().toString();
        if (TextUtils.isEmpty(phoneVal))
            EasyToast.showShort(mContext, "请输入您的手机号");
        else if (!StringRuleUtil.isRightPhone(phoneVal))
            EasyToast.showShort(mContext, "请输入正确的手机号");
        else {
            RequestParams params = new RequestParams();
            params.put("phone", phoneVal);
            HttpClientUtils.post(mContext, Constants.VERIFY_CODE, params, new JsonHttpResponseHandler() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    VerifyCodeModel verifyCodeModel = JSON.parseObject(response.toString(), VerifyCodeModel.class);
                    // The reply code is compared as the string "0". In that case the toast says
                    // each phone number gets at most 5 codes per day, and no countdown starts.
                    if ("0".equals(verifyCodeModel.getCode()))//如果验证码0 则重新输入
                        EasyToast.showShort(mContext, "每个手机号每天只能获取5次验证码，请更改手机号");//告诉用户获取次数用完
                    else {
                        CountDownButtonHelper helper = new CountDownButtonHelper(getCode, "获取中", 45, 1);
                        // The gray background and setPressed(false) mark the button as waiting
                        // while the helper counts. The finish listener later restores the label
                        // and the main-color background.
                        getCode.setBackgroundResource(R.drawable.shape_rectangle_gray_corner);
                        getCode.setFocusable(false);
                        helper.start();
                        getCode.setPressed(false);

                        helper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                            @Override
                            public void finish() {
                                getCode.setPressed(true);
                                getCode.setText("获取验证码");
                                getCode.setBackgroundResource(R.drawable.shape_rect_main_color);
                            }
                        });
                        // The server's message is toasted only when the countdown starts; the "0"
                        // branch shows its own fixed text instead.
                        EasyToast.showShort(mContext, verifyCodeModel.getMsg());
                    }
                }
            });
        }
    }


}
