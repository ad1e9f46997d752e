/*
 * Hosts the app's four main tabs in fl_container and switches between them from a row of radio
 * buttons. setFragmentTab builds one transaction per switch: hideFragment hides every fragment
 * created so far, then the chosen one is added on first use or shown, and the title area is
 * updated. The personal tab requires a stored "userName"; without one, LoginActivity is started
 * for a result, and onActivityResult maps its result code back to a tab. A second back press
 * within two seconds exits the app.
 */
package com.fenleto.chineseart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseActivity;
import com.fenleto.chineseart.fragment.CulturalMeetingFragment;
import com.fenleto.chineseart.fragment.HomeFragment;
import com.fenleto.chineseart.fragment.PersonalFragment;
import com.fenleto.chineseart.fragment.QuintessenceFragment;
import com.fenleto.chineseart.util.LogUtil;
import com.fenleto.chineseart.util.SPUtil;

//Fragment的容器Acitvity
public class MainActivity extends BaseActivity{

	@Bind(R.id.tv_title_name)
	TextView titleName;
	@Bind(R.id.iv_chinese_art_title)
	ImageView chineseArtTitle;
	@Bind(R.id.rb_home)
	RadioButton home;
	@Bind(R.id.rb_quintessence)
	RadioButton quintessence;
	@Bind(R.id.rb_cultural_meeting)
	RadioButton culturalMeeting;
	@Bind(R.id.rb_personal)
	RadioButton personal;
	
	//Fragment申明
	private HomeFragment homeFragment;
	private QuintessenceFragment quintessenceFragment;
	private CulturalMeetingFragment culturalMeetingFragment;
	private PersonalFragment personalFragment;
	
	/**
	 * Taken before super.onCreate; it is the same manager that setFragmentTab gets from
	 * getSupportFragmentManager.
	 */
	FragmentManager fManager;
	@Override
	protected void onResume() {
		super.onResume();
		/*恢复时隐藏软键盘*/
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		fManager = getSupportFragmentManager();
		super.onCreate(savedInstanceState);
		// On recreation, fields are re-linked to fragments by the tags used in setFragmentTab, so
		// those tag strings must stay identical. super.onCreate has restored them by now.
		if(savedInstanceState != null){
			homeFragment = (HomeFragment)fManager.findFragmentByTag("HomeFragment");
			quintessenceFragment =  (QuintessenceFragment)fManager.findFragmentByTag("QuintessenceFragment");
			culturalMeetingFragment = (CulturalMeetingFragment)fManager.findFragmentByTag("CulturalMeetingFragment");
			personalFragment = (PersonalFragment)fManager.findFragmentByTag("PersonalFragment");
		}
		setContentView(R.layout.activity_main);
		ButterKnife.bind(this);
		// Registering with appManager lets exitApp in onKeyDown finish this activity along with
		// the others.
		appManager.addActivity(this);
		// Always opens on the home tab, even after recreation. Fragments found again in the block
		// above are then shown or hidden instead of being added a second time, so fl_container
		// does not get duplicates.
		setFragmentTab(0);
		setListener();
	}

	//设置监听器
	private void setListener() {
		home.setOnClickListener(this);
		quintessence.setOnClickListener(this);
		culturalMeeting.setOnClickListener(this);
		personal.setOnClickListener(this);
	}
	
	//按钮的单击事件
	@Override
	public void onClick(View v) {
		// Maps each radio id to a tab index from 0 to 3; any other view id does nothing.
		switch (v.getId()) {
		case R.id.rb_home:
			setFragmentTab(0);
			break;
		case R.id.rb_quintessence:
			setFragmentTab(1);
			break;
		case R.id.rb_cultural_meeting:
			setFragmentTab(2);
			break;
		case R.id.rb_personal:
			setFragmentTab(3);
			break;
		default:
			break;
		}
	}
	
	//切换Fragment
	private void setFragmentTab(int index) {
		// A fresh transaction is used for each switch; the commit at the end applies the hides and
		// the add or show together.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		hideFragment(transaction);
		switch (index) {
		case 0:
			// setChecked keeps the radio row in step when the switch comes from code, such as
			// onCreate or onActivityResult, rather than a tap.
			home.setChecked(true);
			titleName.setVisibility(View.GONE);
			chineseArtTitle.setVisibility(View.VISIBLE);
			chineseArtTitle.setImageResource(R.mipmap.ic_chinese_art_title);
			// A null field means the fragment has not been added in this instance and was not
			// found by tag on recreation. The tag used here must match the one looked up in
			// onCreate.
			if(homeFragment == null){
				homeFragment = new HomeFragment();
				transaction.add(R.id.fl_container, homeFragment,"HomeFragment");
			}else{
				transaction.show(homeFragment);
			}
			break;
		case 1: 
			quintessence.setChecked(true);
			titleName.setVisibility(View.GONE);
			chineseArtTitle.setVisibility(View.VISIBLE);
			chineseArtTitle.setImageResource(R.mipmap.ic_chinese_art_title);
			if(quintessenceFragment == null){
				quintessenceFragment = new QuintessenceFragment();
				transaction.add(R.id.fl_container, quintessenceFragment,"QuintessenceFragment");
			}else{
				transaction.show(quintessenceFragment);
			}
			break;
		case 2:
			culturalMeeting.setChecked(true);
			chineseArtTitle.setVisibility(View.GONE);
			titleName.setVisibility(View.GONE);
			chineseArtTitle.setVisibility(View.VISIBLE);
			chineseArtTitle.setImageResource(R.mipmap.ic_cultural);
			titleName.setText(getText(R.string.culturalMeeting));
			if(culturalMeetingFragment == null){
				culturalMeetingFragment = new CulturalMeetingFragment();
				transaction.add(R.id.fl_container, culturalMeetingFragment,"CulturalMeetingFragment");
			}else{
				transaction.show(culturalMeetingFragment);
			}
			break;
		case 3: 
			personal.setChecked(true);
			titleName.setVisibility(View.GONE);
			chineseArtTitle.setVisibility(View.VISIBLE);
			chineseArtTitle.setImageResource(R.mipmap.ic_chinese_art_title);
			// With an empty-string default, a missing key and a stored empty name are both treated
			// as not logged in.
			String userName = (String) SPUtil.get(this, "userName", "");
			if(userName == null || userName.equals("")){
				Intent intent = new Intent(this, LoginActivity.class);
				// In that case no fragment is added or shown, so the commit leaves every fragment
				// hidden while LoginActivity is open.
				startActivityForResult(intent, 1000);
			}else{
				if(personalFragment == null){
					personalFragment = new PersonalFragment();
					transaction.add(R.id.fl_container, personalFragment,"PersonalFragment");
				}else{
					transaction.show(personalFragment);
				}
			}
			break;
		default:
			break;
		}
		transaction.commit();
	}
	
	//根据返回码切换到对应的Fragment
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode is checked, never requestCode. 1000 goes to home, 1002 to the cultural
		// tab and 1003 to the personal tab. Any other code, such as 0 from a cancelled activity,
		// leaves the screen as it is.
		if(1000 == resultCode){
			setFragmentTab(0);
		}else if(1002 == resultCode){
			setFragmentTab(2);
		}else if(1003 == resultCode){
			setFragmentTab(3);
		}
	}
	
	//隐藏Fragment
	private void hideFragment(FragmentTransaction transaction) {
		// Each check skips fragments not yet created; on the first switch after a fresh start, all
		// four are still null.
		if(homeFragment != null){
			transaction.hide(homeFragment);
		}
		if(quintessenceFragment != null){
			transaction.hide(quintessenceFragment);
		}
		if(culturalMeetingFragment != null){
			transaction.hide(culturalMeetingFragment);
		}
		if(personalFragment != null){
			transaction.hide(personalFragment);
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Logs the outgoing bundle before super stores the fragment state into it.
		LogUtil.v("lh","onSaveInstanceState"+outState);
		super.onSaveInstanceState(outState);
	}
	// 两秒内连按两次返回键退出程序；返回true表示事件已处理，不再向下传递。
	private long exitTime = 0;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only back key-down events are handled; other keys fall through to super. exitTime starts
		// at 0, so the first press always shows the toast. For example, a press at 10000 ms sets
		// exitTime; a press at 11500 ms gives 1500, which is not more than 2000, so the app exits;
		// a press at 12500 ms gives 2500, which shows the toast again and restarts the timer.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (System.currentTimeMillis() - exitTime > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				exitTime = System.currentTimeMillis();
			} else {
				appManager.exitApp();		// 销毁所有activity. 并且退出程序
				finish();
				// Ends the process after appManager has finished every registered activity.
				System.exit(0);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
