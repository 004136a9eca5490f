package com.nornevel.metals.fivemetals.widget.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * The screen width in pixels, which the callers size their views with.
     */
    public static float getDisplayWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
