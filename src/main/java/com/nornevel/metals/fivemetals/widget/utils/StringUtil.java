package com.nornevel.metals.fivemetals.widget.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isTel(String s) {
        return s != null && s.matches("1\\d{10}");
    }

    /**
     * Two decimals, e.g. 41.5 gives "41.50".
     */
    public static String save2F(double d) {
        return String.format("%.2f", d);
    }

    /**
     * Splits a price into its whole part and its decimal part with the point, always two
     * elements: "12.50" gives {"12", ".50"}, "12" gives {"12", ".00"}.
     */
    public static String[] spilt(String price) {
        int i = price.indexOf('.');
        return i < 0 ? new String[]{price, ".00"} : new String[]{price.substring(0, i), price.substring(i)};
    }

    /**
     * JPEG bytes, small enough for a WeChat thumbnail.
     */
    public static byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }
}
