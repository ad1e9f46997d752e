/*
 * Wraps ViewPager's touch interception so that, when the superclass throws
 * IllegalArgumentException, the pager returns false and leaves the event to its child instead of
 * failing the touch dispatch.
 */
package com.fenleto.chineseart.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 多点缩放PhotoView时ViewPager可能抛出IllegalArgumentException，这里忽略它
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
