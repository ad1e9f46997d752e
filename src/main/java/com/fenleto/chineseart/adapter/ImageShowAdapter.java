/*
 * Pages through a prepared list of PhotoView images. Each page object is the PhotoView itself,
 * added to the pager's container when instantiated and removed from it when destroyed.
 */
package com.fenleto.chineseart.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 图片展示页的适配器
 */
public class ImageShowAdapter extends PagerAdapter {

    private List<PhotoView> viewList;

    public ImageShowAdapter(Context context, List<PhotoView> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A plain identity check works because instantiateItem returns the same view it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes by position rather than through object; both refer to the same PhotoView.
        container.removeView(viewList.get(position));
    }
}
