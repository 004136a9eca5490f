/*
 * Builds its content from the subclass in the constructor and shows it at the bottom of the
 * activity's decor view. showBottom adds a mask view over the whole decor, and dismiss removes it
 * again, so each show needs a matching dismiss. The mask colour can be changed before showing.
 */
package com.nornevel.metals.fivemetals.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Full-width popup shown at the bottom of an activity, with a dimming mask over the activity
 * while it is open. Subclasses make the content in generateCustomView.
 */
public abstract class ZPopupWindow extends PopupWindow {
    private final Activity activity;
    private View maskView;
    /**
     * Black with alpha 0x6f, so the activity stays visible behind the mask.
     */
    private int maskColor = 0x6f000000;

    public ZPopupWindow(Context context) {
        super(context);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
        // Runs inside this constructor, before any subclass field initialisers, so
        // generateCustomView cannot rely on subclass fields being set.
        setContentView(generateCustomView(context));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    protected abstract View generateCustomView(Context context);

    public void setMaskViewBackColor(int argb) {
        // Only affects masks made by later showBottom calls.
        maskColor = argb;
    }

    public void showBottom() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        maskView = new View(activity);
        maskView.setBackgroundColor(maskColor);
        // Added to the decor view, so the mask covers the entire window and not only the content
        // area.
        decor.addView(maskView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        showAtLocation(decor, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (maskView != null) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
            // Cleared so a second dismiss does not try to remove the mask again.
            maskView = null;
        }
    }
}
