/*
 * Listens to one ViewPager at a time and draws a centred row of dots, one per page. The page count
 * is read once in setViewPager, and each page selection updates the current dot and redraws. Dots
 * are 3 dp in radius, 12 dp apart.
 */
package com.nornevel.metals.fivemetals.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/** A row of dots, one per page of the pager, the current one red. */
public class CircleIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private int count, current;

    public CircleIndicator(Context context) {
        super(context);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        // Detaches from any previous pager so two pagers do not both move the dots.
        if (pager != null) pager.removeOnPageChangeListener(this);
        pager = viewPager;
        pager.addOnPageChangeListener(this);
        // Read only here, so pages added later are not shown until setViewPager is called again.
        count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        current = pager.getCurrentItem();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density, gap = 12 * density;
        // Centres the row: with 3 dots, density 2 (gap 24 px) and width 200, x = (200 - 48) / 2 =
        // 76, so dots sit at 76, 100 and 124.
        float x = (getWidth() - (count - 1) * gap) / 2;
        // A count of 0 draws nothing.
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFFE53935 : 0xFFCCCCCC);
            canvas.drawCircle(x + i * gap, getHeight() / 2f, 3 * density, paint);
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    /**
     * Required by the listener interface; dots change only on selection.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Required by the listener interface; nothing to do here.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
