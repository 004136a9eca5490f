package com.nornevel.metals.fivemetals.widget.widget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * First-run flag: false until the user has agreed to the privacy terms once.
 */
public class GuildUtil {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("guild", Context.MODE_PRIVATE);
    }

    public static boolean getIsNotFirst(Context context) {
        return sp(context).getBoolean("isNotFirst", false);
    }

    public static void setIsNotFirst(Context context) {
        sp(context).edit().putBoolean("isNotFirst", true).apply();
    }
}
