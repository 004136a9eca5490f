/*
 * Keeps one Matrix that onDraw applies to the whole drawing, with the current zoom factor held in
 * scale. Pinches and double taps go through zoom(), which clamps the factor and scales about the
 * touch point, while drags translate the matrix. After each change, fit() pulls the content back
 * so no empty edge shows. canScrollHorizontally reports whether the zoomed content still reaches
 * past a side, so a parent can decide whether to take a drag.
 */
package com.nornevel.metals.fivemetals.widget.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/** A picture that zooms with two fingers or a double tap (1x to 4x) and pans while zoomed; a single tap clicks. */
public class PinchImageView extends ImageView {
    private final Matrix matrix = new Matrix();
    private final RectF bounds = new RectF();
    /**
     * The matrix's current zoom factor, kept between 1 and 4. zoom() needs it to turn an absolute
     * target into the relative step that postScale takes.
     */
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        this(context, null);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoom(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles the zoom: any factor above 1 goes back to 1, otherwise it goes to 2,
                // centred on the tap.
                zoom(scale > 1f ? 1f : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // The detector reports the distance as previous position minus current position,
                // so the negation makes the content follow the finger.
                matrix.postTranslate(-dx, -dy);
                fit();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    /** Clears zoom and pan. */
    public void reset() {
        matrix.reset();
        scale = 1f;
        invalidate();
    }

    private void zoom(float to, float x, float y) {
        // Clamps the target to 1..4, then applies it relative to the current factor. At scale 2, a
        // target of 3 scales by 1.5 about (x, y); a target of 6 becomes 4, a step of 2.
        to = Math.max(1f, Math.min(4f, to));
        matrix.postScale(to / scale, to / scale, x, y);
        scale = to;
        fit();
    }

    /** Keeps the zoomed picture covering the view, so no gap opens at an edge. */
    private void fit() {
        bounds.set(0, 0, getWidth(), getHeight());
        matrix.mapRect(bounds);
        // The view rectangle, mapped through the matrix, is where the picture's frame lands. A
        // left edge inside the view is moved back to 0; otherwise, a right edge inside is moved
        // out to the width. At scale 2 with width 500, bounds 100..1100 give dx -100.
        float dx = bounds.left > 0 ? -bounds.left : bounds.right < getWidth() ? getWidth() - bounds.right : 0;
        float dy = bounds.top > 0 ? -bounds.top : bounds.bottom < getHeight() ? getHeight() - bounds.bottom : 0;
        matrix.postTranslate(dx, dy);
        invalidate();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        bounds.set(0, 0, getWidth(), getHeight());
        matrix.mapRect(bounds);
        // The one-pixel slack keeps rounding from reporting room to scroll when an edge already
        // meets the side of the view.
        return direction > 0 ? bounds.right > getWidth() + 1 : bounds.left < -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With two fingers down, the parent is asked not to intercept, so a pinch is not taken for
        // a swipe.
        if (event.getPointerCount() > 1) getParent().requestDisallowInterceptTouchEvent(true);
        scaleDetector.onTouchEvent(event);
        // Taps and drags are ignored while a pinch is in progress, so the two gestures never both
        // move the matrix. Returning true keeps the rest of the gesture coming to this view.
        if (!scaleDetector.isInProgress()) gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restore();
    }
}
