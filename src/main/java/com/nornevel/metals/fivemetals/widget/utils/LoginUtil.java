package com.nornevel.metals.fivemetals.widget.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nornevel.metals.fivemetals.model.UserModel;

/**
 * Keeps the logged-in user on the device, as JSON in SharedPreferences.
 */
public class LoginUtil {
    private static final String KEY = "user";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("login", Context.MODE_PRIVATE);
    }

    public static void saveInfo(Context context, UserModel user) {
        sp(context).edit().putString(KEY, new Gson().toJson(user)).apply();
    }

    /**
     * The stored user, or an empty one (no user id) when nobody is logged in.
     */
    public static UserModel getInfo(Context context) {
        String json = sp(context).getString(KEY, null);
        return json == null ? new UserModel() : new Gson().fromJson(json, UserModel.class);
    }

    public static boolean isLogin(Context context) {
        return sp(context).contains(KEY);
    }

    public static void clearInfo(Context context) {
        sp(context).edit().remove(KEY).apply();
    }
}
