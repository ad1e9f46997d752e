/*
 * Draws one filled bar in the main colour whose horizontal place follows a fractional page index;
 * scroll stores the index and invalidates, and onDraw turns it into pixels.
 */
package com.fenleto.chineseart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenleto.chineseart.R;

/**
 * 三个标签下的指示条，宽度为三分之一
 */
public class Indicator extends View {

    private Paint mPaint = new Paint();
    private float mPosition;

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(getResources().getColor(R.color.mainColor));
    }

    /**
     * 随ViewPager滑动移动指示条
     */
    public void scroll(int position, float offset) {
        mPosition = position + offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() / 3f;
        // With a width of 900 pixels each slot is 300; position 1 with offset 0.5 gives 1.5, so
        // the bar spans 450 to 750.
        float left = mPosition * width;
        canvas.drawRect(left, 0, left + width, getHeight(), mPaint);
    }
}
