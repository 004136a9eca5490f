/*
 * Checks whether the WeChat package is installed on the device.
 */
package com.nornevel.metals.fivemetals.widget.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class WxUtils {

    /**
     * Whether WeChat is installed.
     */
    public static boolean isWeixinAvilible(Context context) {
        try {
            // Looks up WeChat's package name; NameNotFoundException below means it is not
            // installed.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
