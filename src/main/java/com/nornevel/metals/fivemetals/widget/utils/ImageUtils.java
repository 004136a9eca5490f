/*
 * Loads a URL with Picasso and redraws each result through a rounded-rectangle shader before it
 * reaches the view. The placeholder shows until the load completes.
 */
package com.nornevel.metals.fivemetals.widget.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class ImageUtils {

    /**
     * Loads url into the view with corners of the given radius, inset by margin pixels.
     */
    public static void setRoundedImage(String url, final int radius, final int margin, int placeholder, ImageView view) {
        Picasso.with(view.getContext()).load(url).placeholder(placeholder).transform(new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                // Same size as the source; pixels outside the rounded rectangle stay transparent.
                Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                // Inset by margin on each side: a 200x100 source with margin 4 is drawn in the
                // rect 4,4 to 196,96.
                new Canvas(out).drawRoundRect(new RectF(margin, margin, source.getWidth() - margin,
                        source.getHeight() - margin), radius, radius, paint);
                // Picasso requires the source to be recycled when the transformation returns a
                // different bitmap.
                source.recycle();
                return out;
            }

            @Override
            public String key() {
                // Differs for each radius and margin, so Picasso caches each variant separately.
                return "rounded_" + radius + "_" + margin;
            }
        }).into(view);
    }
}
