/*
 * createBitmap picks 4 random characters, keeps them in code and draws them on a 200x80 grey
 * bitmap, each in its own random dark colour with a random line across. getCode returns the
 * characters of the latest drawing. The instance is shared through getInstance, so the last caller
 * of createBitmap sets the code every caller sees.
 */
package com.nornevel.metals.fivemetals.widget.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * Picture captcha: createBitmap draws a new random 4-character code, getCode returns it.
 */
public class CodeUtils {
    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int W = 200, H = 80;
    private static CodeUtils instance;
    private final Random random = new Random();
    /**
     * Null until the first createBitmap.
     */
    private String code;

    public static CodeUtils getInstance() {
        if (instance == null) instance = new CodeUtils();
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        // Replaced on every call, so getCode only matches the most recently drawn bitmap.
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFEEEEEE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(50);
        paint.setFakeBoldText(true);
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            paint.setColor(randomColor());
            // Characters start at x = 20, 65, 110 and 155, with a baseline between 50 and 69
            // inside the 80-pixel height.
            canvas.drawText(code.substring(i, i + 1), 20 + i * 45, 50 + random.nextInt(20), paint);
            paint.setColor(randomColor());
            // One noise line per character, so 4 in all, each with any endpoints inside the
            // bitmap.
            canvas.drawLine(random.nextInt(W), random.nextInt(H), random.nextInt(W), random.nextInt(H), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Each channel stays below 160, so the text and lines stay darker than the 0xEE
        // background.
        return Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160));
    }
}
