/*
 * Hosts one screen picked by the launching intent's "Fragment" extra. onCreate wires the back
 * button and title view, then setFragmentByTag maps the tag string to a fragment instance, sets
 * the title text for most tags, and adds the fragment to fl_container under that same tag. For the
 * detail screens, the launching intent's extras are passed on to the fragment. The activity is
 * also PersonalInfoFragment's callback: it posts the edited profile to the server, sends the phone
 * number stored in preferences with it, and toasts the server's reply message.
 */
package com.fenleto.chineseart.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.fenleto.chineseart.Constants;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseActivity;
import com.fenleto.chineseart.bean.PersonalInfoModel;
import com.fenleto.chineseart.bean.StatusModel;
import com.fenleto.chineseart.fragment.culturalmeeting.AchievementFragment;
import com.fenleto.chineseart.fragment.culturalmeeting.FinancialFragment;
import com.fenleto.chineseart.fragment.culturalmeeting.MediaPlatformFragment;
import com.fenleto.chineseart.fragment.culturalmeeting.MeetingIntroduceFragment;
import com.fenleto.chineseart.fragment.culturalmeeting.SignFragmentNew;
import com.fenleto.chineseart.fragment.culturalmeeting.SubjectBranchFragment;
import com.fenleto.chineseart.fragment.home.NewsDetailFragment;
import com.fenleto.chineseart.fragment.personal.AboutUsFragment;
import com.fenleto.chineseart.fragment.personal.AgreementFragment;
import com.fenleto.chineseart.fragment.personal.PersonalInfoFragment;
import com.fenleto.chineseart.fragment.quintessence.QuinteNewsDetailFragment;
import com.fenleto.chineseart.fragment.quintessence.SinologyFragment;
import com.fenleto.chineseart.util.EasyToast;
import com.fenleto.chineseart.util.HttpClientUtils;
import com.fenleto.chineseart.util.SPUtil;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * 内容界面，显示"Fragment"指定的界面
 */
public class ContentActivity extends BaseActivity implements PersonalInfoFragment.PersonalInfoFragmentCallBack {

    ImageButton leftButton;
    TextView titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        leftButton = (ImageButton) findViewById(R.id.ib_left_button);
        titleName = (TextView) findViewById(R.id.tv_title_name);
        // The activity itself is the listener; onClick below reacts only to the back button, by
        // finishing.
        leftButton.setOnClickListener(this);
        // The tag comes from the launching intent; PersonalFragment, for example, sends
        // "PersonalInfoFragment" or "AboutUsFragment".
        setFragmentByTag(getIntent().getStringExtra("Fragment"), savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_left_button:
                finish();
                break;
        }
    }

    /**
     * 设置标题名称并显示
     */
    public void setTitle(String title) {
        // Visibility is switched on here, so tags that never call setTitle leave the title view as
        // the layout defines it.
        titleName.setVisibility(View.VISIBLE);
        titleName.setText(title);
    }

    public void setFragmentByTag(String tag, Bundle savedInstanceState) {
        // All extras of the launching intent. Only the three detail tags read them, using "title"
        // for the bar and either the whole bundle or "id" for the fragment.
        Bundle bundle = getIntent().getExtras();
        Fragment content;
        // Tag strings must match these cases exactly; the first three cases set no title.
        switch (tag) {
            case "MeetingIntroduceFragment":
                content = new MeetingIntroduceFragment();
                break;
            case "SignFragmentNew":
                content = new SignFragmentNew();
                break;
            case "MediaPlatformFragment":
                content = new MediaPlatformFragment();
                break;
            case "AchievementFragment":
                setTitle("会议成果");
                content = new AchievementFragment();
                break;
            case "FinancialFragment":
                setTitle("会务财务");
                content = new FinancialFragment();
                break;
            case "SubjectBranchFragment":
                setTitle("分论坛");
                content = new SubjectBranchFragment();
                break;
            case "NewsDetailFragment":
                // Example: an intent with Fragment=NewsDetailFragment and title "X" shows X in the
                // bar and hands the same bundle to the fragment.
                setTitle(bundle.getString("title"));
                content = NewsDetailFragment.newInstance(bundle);
                break;
            case "QuinteNewsDetailFragment":
                setTitle(bundle.getString("title"));
                content = QuinteNewsDetailFragment.newInstance(bundle);
                break;
            case "SinologyFragment":
                setTitle(bundle.getString("title"));
                // SinologyFragment receives only the int "id" extra; when it is absent, getInt
                // yields its default of 0.
                content = SinologyFragment.newInstance(bundle.getInt("id"));
                break;
            case "AgreementFragment":
                setTitle("用户协议");
                content = new AgreementFragment();
                break;
            case "PersonalInfoFragment":
                setTitle("个人信息");
                content = PersonalInfoFragment.newInstance();
                break;
            case "AboutUsFragment":
                setTitle("关于我们");
                content = new AboutUsFragment();
                break;
            default:
                // An unrecognised tag adds no fragment, leaving an empty container below the title
                // bar.
                return;
        }
        //重建时由FragmentManager恢复
        if (savedInstanceState == null) {
            // The lookup tag doubles as the fragment's FragmentManager tag.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, content, tag).commit();
        }
    }

    /**
     * 个人信息修改后提交到服务器
     */
    @Override
    public void personalInfoChange(PersonalInfoModel infoModel) {
        // The phone comes from the "userName" preference, not from infoModel, and defaults to an
        // empty string. Sex is sent as the model's int.
        RequestParams params = new RequestParams();
        params.put("phone", (String) SPUtil.get(this, "userName", ""));
        params.put("name", infoModel.getName());
        params.put("sex", infoModel.getSex());
        params.put("company", infoModel.getCompany());
        params.put("email", infoModel.getEmail());
        params.put("address", infoModel.getAddress());
        // The reply is parsed as StatusModel and its msg is toasted whatever the code is. No
        // failure handler is given, so a failed post shows nothing.
        HttpClientUtils.post(this, Constants.UPDATE, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                StatusModel statusModel = JSON.parseObject(response.toString(), StatusModel.class);
                EasyToast.showShort(ContentActivity.this, statusModel.getMsg());
            }
        });
    }
}
