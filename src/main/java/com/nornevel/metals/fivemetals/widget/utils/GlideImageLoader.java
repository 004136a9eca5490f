/*
 * Adapts the banner's ImageLoader to Picasso, loading the path's string form into the view.
 */
package com.nornevel.metals.fivemetals.widget.utils;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads banner pictures (URL strings) with Picasso.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // String.valueOf turns a null path into the text "null".
        Picasso.with(context).load(String.valueOf(path)).into(imageView);
    }
}
