/*
 * Signs the user in. If the stored "userLogin" flag is already true, it goes straight to
 * MainActivity and closes itself. Otherwise it shows the login fragment in fl_container.
 * setFragmentByTag can swap among three lazily created fragments: it hides every existing one,
 * then adds or shows the chosen one in one transaction. The launching intent's "cultural" extra is
 * passed to the login fragment, and onKeyDown later uses it to choose the result code returned to
 * MainActivity.
 */
package com.fenleto.chineseart.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;

import butterknife.ButterKnife;

import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseActivity;
import com.fenleto.chineseart.fragment.personal.FindPasswordFragment;
import com.fenleto.chineseart.fragment.personal.LoginFragment;
import com.fenleto.chineseart.fragment.personal.RegisterFragment;
import com.fenleto.chineseart.util.SPUtil;

//登录Activity
public class LoginActivity extends BaseActivity{

	private LoginFragment loginFragment;
	private RegisterFragment registerFragment;
	private FindPasswordFragment findPasswordFragment;
	/**
	 * Holds the intent's "cultural" extra. It is read only when the login fragment is selected, so
	 * until then it stays null and onKeyDown returns 1000.
	 */
	String cultural;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_container);
		ButterKnife.bind(this);
		initView();
	}
	
	private void initView() {
		Boolean isLogin = (Boolean) SPUtil.get(this, "userLogin", false);
		if(isLogin){
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			finish();
		}else{
			setFragmentByTag("LoginFragment");
		}
	}
	
	private void setFragmentByTag(String tag) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// Hiding every existing fragment first leaves only the chosen one visible; hidden
		// fragments are not removed, so they keep their state.
		hideFragment(transaction);
		switch (tag) {
			case "LoginFragment":
				if(loginFragment == null){
					loginFragment = new LoginFragment();
					transaction.add(R.id.fl_container, loginFragment, "LoginFragment");
				}else{
					transaction.show(loginFragment);
				}
				// The extra is passed on under a different key, "culturalLogin", each time the
				// login fragment is selected.
				Bundle bundle =new Bundle();
				cultural = getIntent().getStringExtra("cultural"); 
				bundle.putString("culturalLogin",cultural);
				loginFragment.setArguments(bundle);
				break;
			case "RegisterFragment":
				if(registerFragment == null){
					registerFragment = new RegisterFragment();
					transaction.add(R.id.fl_container, registerFragment, "RegisterFragment");
				}else{
					transaction.show(registerFragment);
				}
				break;
			case "FindPasswordFragment":
				if(findPasswordFragment == null){
					findPasswordFragment = new FindPasswordFragment();
					transaction.add(R.id.fl_container, findPasswordFragment, "FindPasswordFragment");
				}else{
					transaction.show(findPasswordFragment);
				}
				break;
			default:
				break;
		}
		transaction.commit();
	}
	
	private void hideFragment(FragmentTransaction transaction) {
		if(loginFragment != null){
			transaction.hide(loginFragment);
		}
		if(findPasswordFragment != null){
			transaction.hide(findPasswordFragment);
		}
		if(registerFragment != null){
			transaction.hide(registerFragment);
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event){
		Intent intent = new Intent(this, MainActivity.class);
		// Runs for any key, not only back. "cultural" gives result 1002, which MainActivity maps
		// to tab 2; anything else, including null, gives 1000, which maps to tab 0.
		if("cultural".equals(cultural)){
			setResult(1002, intent);
		}else{
			setResult(1000, intent);
		}
        return super.onKeyDown(keyCode, event);
    }
	
}
