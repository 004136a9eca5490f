package com.nornevel.metals.fivemetals.widget.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** The pager of zoomable pictures; a zoomed picture keeps horizontal drags until it reaches its edge. */
public class PinchImageViewPager extends ViewPager {
    public PinchImageViewPager(Context context) {
        super(context);
    }

    public PinchImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // ViewPager loses track of the pointer when a pinch ends with the other finger.
            return false;
        }
    }

    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
