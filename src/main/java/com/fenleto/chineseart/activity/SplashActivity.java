/*
 * Shows the splash layout; a background thread then waits two seconds and starts MainActivity.
 */
package com.fenleto.chineseart.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fenleto.chineseart.R;
import com.fenleto.chineseart.base.BaseActivity;

//欢迎界面Activity
public class SplashActivity extends BaseActivity{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		appManager.addActivity(this);
		//开一条线程,两秒后跳转
		new Thread(new Runnable(){
			@Override
			public void run() {
				try {
					// If the sleep is interrupted, the stack trace is printed and MainActivity is
					// not started.
					Thread.sleep( 2000 );             //让程序休眠两秒钟
					jumpMethod();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
	
	private void jumpMethod(){  
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
