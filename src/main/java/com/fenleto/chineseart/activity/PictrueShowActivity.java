/*
 * Full-screen image viewer. It reads image addresses from the launching intent's extras, creates
 * one PhotoView per address, starts loading each one through the image loader, and pages through
 * them in the HackyViewPager. Taps on the container go to the activity's click listener.
 */
package com.fenleto.chineseart.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.fenleto.chineseart.R;
import com.fenleto.chineseart.adapter.ImageShowAdapter;
import com.fenleto.chineseart.base.BaseActivity;
import com.fenleto.chineseart.view.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

//图片展示页面
public class PictrueShowActivity extends BaseActivity{

	@Bind(R.id.viewPager)
	HackyViewPager mViewPager;
	@Bind(R.id.rl_container)
	RelativeLayout container;
	private PhotoView imageView;
	/**
	 * Shows ic_default while an image loads, when the address is empty and when loading fails.
	 * Loaded images are cached both in memory and on disc.
	 */
	DisplayImageOptions options = new DisplayImageOptions.Builder()
	.showImageOnLoading(R.mipmap.ic_default)
	.showImageForEmptyUri(R.mipmap.ic_default)
	.showImageOnFail(R.mipmap.ic_default)
	.cacheInMemory(true)
	.cacheOnDisc(true)
	.build();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_img_show);
		ButterKnife.bind(this);
		appManager.addActivity(this);
		initView();
		container.setOnClickListener(this);
	}
	private void initView(){
		if(getIntent() != null){
			Bundle bundle = getIntent().getExtras();
			String[] urlArray = bundle.getStringArray("urls");
			String url = bundle.getString("pic");
			// getInt returns 0 when "pictureId" is absent, so the pager then opens on the first
			// image.
			int pictureId = bundle.getInt("pictureId");
			List<PhotoView> viewList = new ArrayList<PhotoView>(); 
			// Pages are built in order: the "urls" entries first, then the single "pic". For
			// example, three urls plus a pic give four pages, with the pic at index 3.
			if(urlArray != null){
				for(int i=0;i<urlArray.length;i++){  
					imageView = new PhotoView(this);
					 mImageLoader.displayImage(urlArray[i], imageView, options);  
			         viewList.add(imageView);  
				}
			}
			if(url != null){
				System.out.println(url);
				imageView = new PhotoView(this);
					// Every ';' is removed from the single address before it is loaded.
					url = url.replace(";", "");
					mImageLoader.displayImage(url, imageView, options);  
		            viewList.add(imageView);
			}
			
			
			
			mViewPager.setAdapter(new ImageShowAdapter(this, viewList )); 
	        mViewPager.setCurrentItem(pictureId);
		}		
	}

}
