/*
 * Shows the login screen and handles its three buttons. Find password and register each push a new
 * fragment into fl_container on the back stack. Login validates the phone and password and posts
 * them to the server. setListener must run after ButterKnife.bind in onCreateView, because it
 * registers this fragment as click listener on the bound views. On a success code, the login flag
 * and phone are saved to preferences and the hosting activity finishes, either after opening a
 * sign page or after setting a result code.
 */
package com.fenleto.chineseart.fragment.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.SPUtil;
import com.fenleto.chineseart.util.StringRuleUtil;

import org.apache.http.Header;
import org.json.JSONObject;

public class LoginFragment extends BaseFragment {

    public static final String LOGIN_FRAGMENT = "LoginFragment";
    @Bind(R.id.iv_chinese_art_title)
    ImageView chineseArtTitle;
    @Bind(R.id.tv_title_name)
    TextView titleName;
    @Bind(R.id.tv_find_password)
    TextView findPsw;
    @Bind(R.id.bt_register)
    TextView register;
    @Bind(R.id.et_user_name)
    EditText userName;
    @Bind(R.id.et_psw)
    EditText psw;
    @Bind(R.id.bt_login)
    Button login;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login,container,false);
        ButterKnife.bind(this,view);
        // The shared title bar hides its text title and shows the title image instead.
        titleName.setVisibility(View.GONE);
        chineseArtTitle.setVisibility(View.VISIBLE);
        chineseArtTitle.setImageResource(R.mipmap.ic_chinese_art_title);
        setListener();
        return view;
    }


    private void setListener() {
        findPsw.setOnClickListener(this);
        register.setOnClickListener(this);
        login.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A transaction is opened on every click, but the login branch returns before committing.
        // Only the two navigation cases add a fragment to fl_container and the back stack, from
        // which Back pops it again.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        switch (v.getId()) {
            case R.id.tv_find_password:
                FindPasswordFragment findPasswordFragment = new FindPasswordFragment();
                fragmentTransaction.add(R.id.fl_container, findPasswordFragment, "FindPasswordFragment");
                break;
            case R.id.bt_register:
                RegisterFragment registerFragment = new RegisterFragment();
                fragmentTransaction.add(R.id.fl_container, registerFragment, "RegisterFragment");
                break;
            case R.id.bt_login:
               LoginTask();
                return;
        }
        fragmentTransaction.addToBackStack(null).commit();
    }




    /**
     * Checks run in order and only the first failure shows a toast: empty phone, then empty
     * password, then phone format via StringRuleUtil. The phone is trimmed but the password is
     * sent as typed, so surrounding spaces in the phone field do not fail the format check.
     */
    private void LoginTask() {

        final String pswVal = psw.getText().toString();
        final String userNameVal = userName.getText().toString().trim();
        if(TextUtils.isEmpty(userNameVal)){
            EasyToast.showShort(mContext,"请输入您的手机号");
        }else if(TextUtils.isEmpty(pswVal)){
            EasyToast.showShort(mContext,"请输入您的密码");
        }else if(!StringRuleUtil.isRightPhone(userNameVal)){
            EasyToast.showShort(mContext,"手机号不合法");
        }else{
            RequestParams params = new RequestParams();
            params.put("phone", userNameVal);
            params.put("userPwd",pswVal);
            HttpClientUtils.post(mContext, Constants.LOGIN, params, new JsonHttpResponseHandler() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // The JSON body is mapped onto StatusModel. Its message is toasted whatever
                    // the code, and only code 1 counts as a successful login.
                    StatusModel statusModel = JSON.parseObject(response.toString(), StatusModel.class);
                    EasyToast.showShort(mContext,statusModel.getMsg());
                    if(statusModel.getCode() == 1){
                        SPUtil.putAndApply(mContext,"userLogin",true);
                        SPUtil.putAndApply(mContext, "userName", userNameVal);
                        // The fragment's arguments decide the exit. With culturalLogin equal to
                        // "cultural", a ContentActivity is started with SignFragmentNew as its
                        // extra. Otherwise result code 1003 is set for a caller that started this
                        // activity for a result. The activity is finished in both cases.
                        String culturalLogin = getArguments().getString("culturalLogin");
                        if("cultural".equals(culturalLogin)){
                            Intent intent = new Intent(mContext, ContentActivity.class);
                            intent.putExtra("Fragment","SignFragmentNew");
                            startActivity(intent);
                        }else{
                            getActivity().setResult(1003);
                        }
                        getActivity().finish();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                }
            });
        }

    }
}
