/*
 * Fetches the picture on a new thread, writes it as a timestamped JPEG into the public Pictures
 * folder and asks the media scanner to index it. The result message is posted back to the main
 * looper and shown as a toast.
 */
package com.nornevel.metals.fivemetals.widget.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves a picture from the net into the phone's Pictures folder and toasts the result.
 */
public class DonwloadSaveImg {

    public void donwloadImg(final Context context, final String url) {
        final Handler main = new Handler(Looper.getMainLooper());
        // A worker thread, because HttpUtils.GetLocalOrNetBitmap blocks on the network.
        new Thread(() -> {
            String msg = "保存成功";
            try {
                // A picture that cannot be decoded makes compress below throw, and that is
                // reported as a failure.
                Bitmap bitmap = HttpUtils.GetLocalOrNetBitmap(url);
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                dir.mkdirs();
                File file = new File(dir, "share_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                // Lets gallery apps find the new file.
                MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
            } catch (Exception e) {
                e.printStackTrace();
                msg = "保存失败";
            }
            final String result = msg;
            // Posted to the main looper so the toast is made on the main thread.
            main.post(() -> T.showShort(context, result));
        }).start();
    }
}
