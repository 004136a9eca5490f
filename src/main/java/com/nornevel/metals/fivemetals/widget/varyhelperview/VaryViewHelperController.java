/*
 * Swaps a placeholder into the target's slot in its parent, at the same index with the same layout
 * params, and puts the target back on restore. shown tracks whichever placeholder is in the slot,
 * so a second show replaces the placeholder and not the target. Empty and error views look the
 * same; only the loading view has a progress bar.
 */
package com.nornevel.metals.fivemetals.widget.varyhelperview;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Shows a loading, empty or error view in the target's place (in its parent); restore puts the target back. */
public class VaryViewHelperController {
    private final View target;
    /**
     * The placeholder now in the slot, or null while the target itself is there.
     */
    private View shown;

    public VaryViewHelperController(View target) {
        this.target = target;
    }

    public void showLoading(String msg) {
        show(msg, null, true);
    }

    public void showEmpty(String msg, View.OnClickListener retry) {
        show(msg, retry, false);
    }

    public void showError(String msg, View.OnClickListener retry) {
        show(msg, retry, false);
    }

    public void restore() {
        if (shown != null) swap(target);
    }

    private void show(String msg, View.OnClickListener retry, boolean loading) {
        Context context = target.getContext();
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        // Takes the target's id, so lookups by that id find whatever occupies the slot.
        view.setId(target.getId());
        if (loading) view.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        // The retry hint is added only when a listener is given.
        text.setText(retry == null ? msg : msg + "\n点击重试");
        text.setGravity(Gravity.CENTER);
        view.addView(text);
        // A null listener, as with loading, leaves the view without a click action.
        view.setOnClickListener(retry);
        swap(view);
    }

    private void swap(View view) {
        // After showLoading then showError, this is the loading view, so the error view replaces
        // it and not the target.
        View old = shown == null ? target : shown;
        ViewGroup parent = (ViewGroup) old.getParent();
        // With no parent nothing is swapped and shown keeps its old value.
        if (parent == null) return;
        int index = parent.indexOfChild(old);
        parent.removeViewAt(index);
        parent.addView(view, index, old.getLayoutParams());
        // Swapping the target back in marks the slot as free.
        shown = view == target ? null : view;
    }
}
