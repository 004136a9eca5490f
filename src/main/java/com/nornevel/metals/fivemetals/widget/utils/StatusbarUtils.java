package com.nornevel.metals.fivemetals.widget.utils;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

public class StatusbarUtils {

    /**
     * Colours the status bar (Android 5.0 and later). Every caller passes true for the flag,
     * which changes nothing here.
     */
    public static void setWindowStatusBarColor(Activity activity, int colorResId, boolean flag) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorResId));
        }
    }
}
