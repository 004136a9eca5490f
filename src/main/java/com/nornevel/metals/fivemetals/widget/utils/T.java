/*
 * Shows toasts from any Context.
 */
package com.nornevel.metals.fivemetals.widget.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts.
 */
public class T {

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        // duration takes Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
        Toast.makeText(context, msg, duration).show();
    }
}
