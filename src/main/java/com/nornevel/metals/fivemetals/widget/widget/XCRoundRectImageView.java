/*
 * Draws its image through a clip with 6 dp rounded corners, and can load a picture from an address
 * with Picasso, which puts the result into this view.
 */
package com.nornevel.metals.fivemetals.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/** An ImageView with rounded corners. */
public class XCRoundRectImageView extends ImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public XCRoundRectImageView(Context context) {
        super(context);
    }

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the picture at this address. */
    public void setImageURI(String url) {
        Picasso.with(getContext()).load(url).into(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Recomputed on every draw from the view's current size, so the clip follows resizes; at
        // density 3, the radius is 18 px.
        float radius = 6 * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        // Only the image's own drawing is clipped, between save and restore, so later drawing on
        // the canvas is unaffected.
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
