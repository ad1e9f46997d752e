/*
 * Base class for the app's fragments. It caches the host activity as mContext on attach and
 * exposes the shared ImageLoader. It turns ViewPager visibility changes into lazyLoad calls, which
 * subclasses override. Its empty onClick lets subclasses register the fragment as a listener.
 */
package com.fenleto.chineseart.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;

public class BaseFragment extends Fragment implements View.OnClickListener {

    protected Context mContext;
    protected ImageLoader mImageLoader = ImageLoader.getInstance();
    protected boolean isVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    /**
     * 在ViewPager中可见时调用lazyLoad
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            // Runs each time the page becomes visible, not only the first time, and may run before
            // the fragment's view exists.
            lazyLoad();
        }
    }

    /**
     * 懒加载，子类重写
     */
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View v) {

    }
}
