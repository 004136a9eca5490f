/*
 * selectPicture starts PickActivity with the options as extras, and PickActivity opens the system
 * content picker. When a picture comes back it is decoded, centre-cropped to the aspect ratio,
 * scaled to the output size and written as a timestamped JPEG. Only on success does it set
 * RESULT_OK with the path, and it finishes either way.
 */
package com.nornevel.metals.fivemetals.widget.takephoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Picks a picture with the system picker, crops it to the given aspect ratio and size, saves it as
 * a JPEG in the cache folder and returns its path to the calling activity's onActivityResult under
 * "image_Path". Cancelling returns no data.
 */
public class PictureSelector {
    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /**
     * compress saves at JPEG quality 80 instead of 100.
     */
    public void selectPicture(boolean compress, int outWidth, int outHeight, int aspectX, int aspectY) {
        // Packed in the order outWidth, outHeight, aspectX, aspectY; PickActivity reads them by
        // index.
        activity.startActivityForResult(new Intent(activity, PickActivity.class).putExtra("compress", compress)
                .putExtra("size", new int[]{outWidth, outHeight, aspectX, aspectY}), requestCode);
    }

    public static class PickActivity extends Activity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Only on first creation, so an activity recreated while the picker is open does not
            // start a second picker.
            if (savedInstanceState == null) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                int[] size = getIntent().getIntArrayExtra("size");
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    Bitmap src = BitmapFactory.decodeStream(in);
                    // Widest crop that fits the ratio: a 4000x3000 source at 1:1 gives w =
                    // min(4000, 3000) = 3000 and h = 3000, cut from x = 500, y = 0; at 16:9 a
                    // 3000x4000 source gives w = 3000 and h = 1687.
                    int w = Math.min(src.getWidth(), src.getHeight() * size[2] / size[3]);
                    int h = w * size[3] / size[2];
                    // The crop is then scaled to exactly outWidth by outHeight, whatever its
                    // ratio.
                    Bitmap out = Bitmap.createScaledBitmap(Bitmap.createBitmap(src, (src.getWidth() - w) / 2,
                            (src.getHeight() - h) / 2, w, h), size[0], size[1], true);
                    File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        // Quality 80 unless compress is false; a missing extra counts as true.
                        out.compress(Bitmap.CompressFormat.JPEG, getIntent().getBooleanExtra("compress", true) ? 80 : 100, fos);
                    }
                    // Only set here, so any other path returns RESULT_CANCELED with no data.
                    setResult(RESULT_OK, new Intent().putExtra("image_Path", file.getAbsolutePath()));
                } catch (Exception e) {
                    // Covers a picture that cannot be read or decoded; the caller then sees a
                    // cancel.
                    e.printStackTrace();
                }
            }
            // Runs on every result, successful or not.
            finish();
        }
    }
}
