/*
 * Shows one branch forum's details and registers the user for it after phone verification.
 * onCreateView inflates and binds the layout, wires the two buttons, reads the forum id from the
 * host activity's intent and immediately requests the forum details, which fill four text views.
 * The get-code button validates the phone and posts it to the verification endpoint, turning the
 * button into a countdown on most replies. The confirm button validates five inputs and posts
 * them, together with the same forum id, to the registration endpoint. The id field is the state
 * shared by the detail request and the registration request.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseFragment;
import com.fenleto.chineseart.bean.ChapterBBSModel;
import com.fenleto.chineseart.bean.ChapterBBSModelSuccess;
import com.fenleto.chineseart.bean.VerifyCodeModel;
import com.fenleto.chineseart.util.CountDownButtonHelper;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.StringRuleUtil;

import org.apache.http.Header;
import org.json.JSONObject;

//分会论坛
public class FragmentChapterBBS extends BaseFragment {

    public static final String FRAGMENT_CHAPTER_BBS = "FragmentChapterBBS";
    @Bind(R.id.chapter_bbs_name)
    TextView tvBBSName;
    @Bind(R.id.chapter_bbs_address)
    TextView tvBBSAddress;
    @Bind(R.id.chapter_bbs_time)
    TextView tvBBSTime;
    @Bind(R.id.chapter_bbs_organizer)
    TextView tvBBSOrganizer;
    @Bind(R.id.chapter_company)
    EditText editCompany;
    @Bind(R.id.chapter_name)
    EditText editName;
    @Bind(R.id.chapter_phone)
    EditText editPhone;
    @Bind(R.id.chapter_code)
    EditText editCode;
    @Bind(R.id.chapter_get_code)
    Button btnGetCode;
    @Bind(R.id.chapter_confirm)
    Button btnConfirm;
    /**
     * Forum id, set in onCreateView before any request. It is sent as "id" when fetching the
     * details and as "forumId" when registering.
     */
    private int id;

    /**
     * Takes no arguments, so the forum id does not come from fragment arguments but from the host
     * activity's intent.
     */
    public static FragmentChapterBBS newInstance() {
        FragmentChapterBBS fragment = new FragmentChapterBBS();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chapter_bbs, container, false);
        // Binding must come before the listeners are attached, because the button fields stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this, view);
        btnGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVerifyCodeTask();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apply();
            }
        });
        // Falls back to 1 when the intent has no "SubjectBranchId" extra. It is read before
        // chapterBBSTask, which sends it.
        id = getActivity().getIntent().getIntExtra("SubjectBranchId", 1);
        chapterBBSTask();
        return view;
    }

    /**
     * Posts the forum id. On success it parses the whole JSON reply into ChapterBBSModel and
     * copies name, address, time and sponsor into the four text views. The failure path only
     * delegates to the superclass, so the views keep whatever text they already had.
     */
    public void chapterBBSTask()
    {
        RequestParams params = new RequestParams();
        params.put("id", id);
        HttpClientUtils.post(mContext, Constants.CHAPTER_BBS, params, new JsonHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                ChapterBBSModel model = JSON.parseObject(response.toString(), ChapterBBSModel.class);
                tvBBSName.setText(model.getForumName());
                tvBBSAddress.setText(model.getForumAddress());
                tvBBSTime.setText(model.getForumTime());
                tvBBSOrganizer.setText(model.getSponsor());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
            }
        });
    }

    /**
     * Checks run in order, empty first and then format, and the first failing check shows its
     * toast and sends nothing. Both checks look at the raw text, while the value actually posted
     * is trimmed.
     */
    private void getVerifyCodeTask() {

        if (TextUtils.isEmpty(editPhone.getText().toString())) {
            EasyToast.showShort(mContext, "请输入您的手机号");
        } else {
            if (!StringRuleUtil.isRightPhone(editPhone.getText().toString())) {
                EasyToast.showShort(mContext, "请输入正确的手机号");
            } else {
                String phoneVal = editPhone.getText().toString().trim();
                RequestParams params = new RequestParams();
                params.put("phone", phoneVal);
                HttpClientUtils.post(mContext, Constants.VERIFY_CODE, params, new JsonHttpResponseHandler() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                        VerifyCodeModel verifyCodeModel = JSON.parseObject(response.toString(), VerifyCodeModel.class);
                        // A code of "0" shows the daily-limit toast and leaves the button
                        // untouched. Every other code starts the countdown.
                        if ("0".equals(verifyCodeModel.getCode())) {
                            EasyToast.showShort(mContext, "每个手机号每天只能获取5次验证码，请更改手机号");
                        } else {
                            // The helper receives the button, an in-progress label, 45 and 1, and
                            // is started right away.
                            CountDownButtonHelper countDownButtonHelper = new CountDownButtonHelper(btnGetCode, "获取中", 45, 1);
                            // While counting, the button gets a gray background and loses
                            // focusability. The finish listener later restores the button's text
                            // and main-color background.
                            btnGetCode.setBackgroundResource(R.drawable.shape_rectangle_gray_corner);
                            btnGetCode.setFocusable(false);
                            countDownButtonHelper.start();
                            countDownButtonHelper.setOnFinishListener(new CountDownButtonHelper.OnFinishListener() {
                                @Override
                                public void finish() {
                                    btnGetCode.setText("获取验证码");
                                    btnGetCode.setBackgroundResource(R.drawable.shape_rect_main_color);
                                }
                            });
                            // After the countdown starts, only codes "1" and "-2" also show the
                            // server's message; any other non-"0" code shows nothing.
                            if (verifyCodeModel.getCode().equals("1")) {
                                EasyToast.showShort(mContext, verifyCodeModel.getMsg());
                            } else if (verifyCodeModel.getCode().equals("-2")) {
                                EasyToast.showShort(mContext, verifyCodeModel.getMsg());
                            }
                        }

                    }
                });
            }

        }

    }

    /**
     * Validates company, name, phone presence, phone format and code presence, in that order, and
     * stops at the first failure. For example, a blank company and a blank name produce only the
     * company toast. Only when all five checks pass is the registration posted.
     */
    private void apply() {
        if (TextUtils.isEmpty(editCompany.getText().toString())) {
            EasyToast.showShort(mContext, "请输入单位名称");
        } else if (TextUtils.isEmpty(editName.getText().toString())) {
            EasyToast.showShort(mContext, "请输入姓名");
        } else if (TextUtils.isEmpty(editPhone.getText().toString())) {
            EasyToast.showShort(mContext, "请输入您的手机号");
        } else if (!StringRuleUtil.isRightPhone(editPhone.getText().toString())) {
            EasyToast.showShort(mContext, "请输入正确的手机号");
        } else if (TextUtils.isEmpty(editCode.getText().toString())) {
            EasyToast.showShort(mContext, "请输入验证码");
        } else {
            RequestParams params = new RequestParams();
            params.put("company", editCompany.getText().toString());
            params.put("name", editName.getText().toString());
            params.put("phone", editPhone.getText().toString());
            // The same forum id as the detail request, so the registration targets the forum
            // currently displayed.
            params.put("forumId", id);
            params.put("valIdateCode", editCode.getText().toString());
            HttpClientUtils.post(mContext, Constants.CHAPTER_BM, params, new JsonHttpResponseHandler() {
                @Override
                public void onStart() {
                    super.onStart();
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    // The server's msg is toasted whatever the outcome. A failed request only
                    // calls the superclass, so it shows no toast.
                    ChapterBBSModelSuccess model = JSON.parseObject(response.toString(), ChapterBBSModelSuccess.class);
                    EasyToast.showShort(mContext, model.getMsg());
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                }
            });
        }
    }
}
