/*
 * Shows the logged-in user's profile, loaded from the server by the stored phone number, and lets
 * the user edit name, sex, company, email and address through dialogs. onCreateView binds the
 * views, starts the load and registers this fragment as click listener on the rows, and onClick
 * picks a dialog for each row. Each confirmed edit updates the value text view and the shared
 * infoModel, then hands infoModel to the hosting activity through PersonalInfoFragmentCallBack.
 * onAttach requires the activity to implement that interface. This fragment only reports edits;
 * sending them anywhere is left to the activity.
 */
package com.fenleto.chineseart.fragment.personal;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.PersonalInfoModel;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.SPUtil;
import com.fenleto.chineseart.util.StringRuleUtil;

import org.apache.http.Header;
import org.json.JSONObject;

public class PersonalInfoFragment extends BaseFragment {

    public static final String PERSONAL_INFO_FRAGMENT = "PersonalInfoFragment";
    /**
     * Set in onAttach and cleared in onDetach; the dialog handlers call it, so edits depend on the
     * fragment still being attached.
     */
    private PersonalInfoFragmentCallBack personalInfoFragmentCallBack;

    @Bind(R.id.tv_personal_name)
    TextView personalName;
    @Bind(R.id.tv_personal_sex)
    TextView personalSex;
    @Bind(R.id.tv_personal_company)
    TextView personalCompany;
    @Bind(R.id.tv_personal_email)
    TextView personalEmail;
    @Bind(R.id.tv_personal_telephone)
    TextView personalTelephone;
    @Bind(R.id.tv_personal_address)
    TextView personalAddress;
    @Bind(R.id.tv_name_title)
    TextView nameTitle;
    @Bind(R.id.tv_sex_title)
    TextView sexTitle;
    @Bind(R.id.tv_company_title)
    TextView companyTitle;
    @Bind(R.id.tv_email_title)
    TextView emailTitle;
    @Bind(R.id.tv_address_title)
    TextView addressTitle;
    @Bind(R.id.rl_user_name)
    RelativeLayout userName;
    @Bind(R.id.rl_user_sex)
    RelativeLayout userSex;
    @Bind(R.id.rl_user_company)
    RelativeLayout userCompany;
    @Bind(R.id.rl_user_telephone)
    RelativeLayout userTelephone;
    @Bind(R.id.rl_user_email)
    RelativeLayout userEmail;
    @Bind(R.id.rl_user_address)
    RelativeLayout userAddress;
    /**
     * Holds the profile as last loaded or edited, and is the single object passed to the callback
     * after each change.
     */
    private PersonalInfoModel infoModel = new PersonalInfoModel();

    public static BaseFragment newInstance() {
        return new PersonalInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_info, container, false);
        ButterKnife.bind(this, view);
        // The request is asynchronous, so rows become clickable before the loaded values are
        // filled in.
        LoadUserInfo();
        setListener();
        return view;
    }


    private void setListener() {
        userName.setOnClickListener(this);
        userSex.setOnClickListener(this);
        userCompany.setOnClickListener(this);
        userTelephone.setOnClickListener(this);
        userEmail.setOnClickListener(this);
        userAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Name, company, email and address share the text dialog, passing the value view to fill
        // and the label view that names the field; sex uses its own two-choice dialog.
        switch (v.getId()) {
            case R.id.rl_user_name:
                showDialog(personalName, nameTitle);
                break;
            case R.id.rl_user_sex:
                editSexDialog();
                break;
            case R.id.rl_user_company:
                showDialog(personalCompany, companyTitle);
                break;
            case R.id.rl_user_email:
                showDialog(personalEmail, emailTitle);
                break;
            case R.id.rl_user_address:
                showDialog(personalAddress, addressTitle);
                break;
        }
    }

    /**
     * Each choice in layout_sex_select stores 0 or 1 in infoModel, updates the sex text through
     * switchSex, reports the model and dismisses. There is no confirm step, so a tap applies at
     * once.
     */
    private void editSexDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.layout_sex_select, null);
        TextView man = (TextView) view.findViewById(R.id.tv_man);
        TextView woman = (TextView) view.findViewById(R.id.tv_woman);

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoModel.setSex(0);
                switchSex(0);
                personalInfoFragmentCallBack.personalInfoChange(infoModel);
                alertDialog.dismiss();
            }
        });


        woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoModel.setSex(1);
                switchSex(1);
                personalInfoFragmentCallBack.personalInfoChange(infoModel);
                alertDialog.dismiss();
            }
        });

        alertDialog.show();


    }

    /**
     * The heading is a fixed prefix plus the label text. The edit box starts with the current
     * value, so the user edits it rather than retyping it.
     */
    protected void showDialog(final TextView content, final TextView titleView) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.dialog_layout, null);
        TextView title = (TextView) view.findViewById(R.id.tv_dialog_title);
        title.setText("编辑" + titleView.getText());
        final EditText editText = (EditText) view.findViewById(R.id.et_dialog_edit);
        editText.setText(content.getText());
        TextView confirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);

        builder.setView(view);
        final AlertDialog alertDialog = builder.create();

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String newVal = editText.getText().toString();
                // Empty input only toasts and leaves the dialog open; whitespace-only text passes,
                // since TextUtils.isEmpty checks only for null or zero length.
                if (TextUtils.isEmpty(newVal)) {
                    EasyToast.showShort(mContext, "内容不能为空");
                } else {
                    // The label text must equal one of these case strings. If it matches none, no
                    // view or model field changes, but the dialog still closes and the callback
                    // still fires with the unchanged model.
                    switch (titleView.getText().toString()) {
                        case "姓名":
                            content.setText(newVal);
                            infoModel.setName(newVal);
                            break;
                        case "公司":
                            content.setText(newVal);
                            infoModel.setCompany(newVal);
                            break;
                        case "邮箱":
                            // An invalid email returns before dismiss and callback, so the dialog
                            // stays open with the typed text for correction.
                            if (!StringRuleUtil.isEmail(newVal)) {
                                EasyToast.showShort(mContext, "邮箱不合法");
                                return;
                            } else {
                                content.setText(newVal);
                                infoModel.setEmail(newVal);
                            }
                            break;
                        case "地址":
                            content.setText(newVal);
                            infoModel.setAddress(newVal);
                            break;
                    }
                    alertDialog.dismiss();
                    personalInfoFragmentCallBack.personalInfoChange(infoModel);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });


        alertDialog.show();

    }


    /**
     * Reads the phone that LoginFragment saves under userName after a successful login. When it is
     * empty, no request is made and the views keep their layout content.
     */
    private void LoadUserInfo() {
        String userName = (String) SPUtil.get(mContext, "userName", "");
        if (userName != null && !userName.equals("")) {
            RequestParams params = new RequestParams();
            params.put("phone", userName);
            HttpClientUtils.post(mContext, Constants.QUERY_USER_INFO, params, new JsonHttpResponseHandler() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // The response is mapped straight onto PersonalInfoModel and shown as given;
                    // the sex value is also saved to preferences under sex.
                    PersonalInfoModel personalInfoModel = JSON.parseObject(response.toString(), PersonalInfoModel.class);
                    personalName.setText(personalInfoModel.getName());
                    switchSex(personalInfoModel.getSex());
                    personalCompany.setText(personalInfoModel.getCompany());
                    personalTelephone.setText(personalInfoModel.getPhone());
                    personalEmail.setText(personalInfoModel.getEmail());
                    personalAddress.setText(personalInfoModel.getAddress());
                    SPUtil.putAndApply(mContext, "sex", personalInfoModel.getSex());

                    // Copying field by field, with null replaced by an empty string, keeps
                    // infoModel's text fields non-null for the callback. For example, a response
                    // without company gives company "" in infoModel. The phone is not copied into
                    // infoModel.
                    infoModel.setSex(personalInfoModel.getSex());
                    if (personalInfoModel.getName() == null) {
                        infoModel.setName("");
                    } else {
                        infoModel.setName(personalInfoModel.getName());
                    }
                    if (personalInfoModel.getCompany() == null) {
                        infoModel.setCompany("");
                    } else {
                        infoModel.setCompany(personalInfoModel.getCompany());
                    }
                    if (personalInfoModel.getEmail() == null) {
                        infoModel.setEmail("");
                    } else {
                        infoModel.setEmail(personalInfoModel.getEmail());
                    }
                    if (personalInfoModel.getAddress() == null) {
                        infoModel.setAddress("");
                    } else {
                        infoModel.setAddress(personalInfoModel.getAddress());
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    EasyToast.showShort(mContext, "数据加载失败");
                }
            });
        }
    }

    /**
     * 0 maps to the male label, matching the tv_man choice; any other value, not just 1, shows the
     * female label.
     */
    private void switchSex(int sex) {
        if (sex == 0) {
            personalSex.setText("男");
        } else {
            personalSex.setText("女");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException when the host activity does not implement
        // PersonalInfoFragmentCallBack, so the failure happens at attach time rather than at the
        // first edit.
        personalInfoFragmentCallBack = (PersonalInfoFragmentCallBack) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        personalInfoFragmentCallBack = null;
    }


    /**
     * Implemented by the host activity, which receives the whole infoModel after each confirmed
     * text edit or sex choice.
     */
    public interface PersonalInfoFragmentCallBack {
        abstract void personalInfoChange(PersonalInfoModel infoModel);
    }
}
