/*
 * Adds nothing to PinchImageView: both constructors pass straight through, so zooming, panning and
 * clicks behave exactly as there.
 */
package com.nornevel.metals.fivemetals.widget.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The zoomable picture of the single-picture screen. */
public class PinchDiyImageView extends PinchImageView {
    public PinchDiyImageView(Context context) {
        super(context);
    }

    public PinchDiyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
