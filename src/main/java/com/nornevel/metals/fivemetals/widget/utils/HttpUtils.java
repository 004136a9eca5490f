package com.nornevel.metals.fivemetals.widget.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class HttpUtils {

    /**
     * Reads a picture from a URL (http or file), blocking; do not call it on the main thread.
     */
    public static Bitmap GetLocalOrNetBitmap(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
