/*
 * Builds the login binding from a twelve-slot mapping of the layout and keeps one click listener
 * on six text views. setClick stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags and, when either bit of mask 0x3 is set, assigns
 * the listener to btLogin, imgLookpass, tvNouser, tvRegister, tvResetpass and tvYzm.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the five views that get no listener are found by id, into slots 7 to 11; the six
        // clickable text views occupy slots 1 to 6.
        sViewsWithIds.put(R.id.button2, 7);
        sViewsWithIds.put(R.id.frame, 8);
        sViewsWithIds.put(R.id.button3, 9);
        sViewsWithIds.put(R.id.button6, 10);
        sViewsWithIds.put(R.id.ed_yzm, 11);
    }
    // 0x1: click, 0x2: all
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Null is passed for the includes because this layout includes no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (EditText) bindings[7], (EditText) bindings[9],
                (LinearLayout) bindings[10], (EditText) bindings[11], (FrameLayout) bindings[8], (TextView) bindings[1],
                (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Clears the tags of slots 1 to 6, the views mapped without an id entry; slots 7 to 11 are
        // skipped.
        for (int i = 1; i <= 6; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x2, so the next pass reassigns the listener even if
        // setClick was never called, in which case mClick is still null.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.click) return false;
        setClick((View.OnClickListener) variable);
        return true;
    }

    @Override
    public void setClick(View.OnClickListener click) {
        mClick = click;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        if ((dirtyFlags & 0x3L) != 0) {
            btLogin.setOnClickListener(mClick);
            imgLookpass.setOnClickListener(mClick);
            tvNouser.setOnClickListener(mClick);
            tvRegister.setOnClickListener(mClick);
            tvResetpass.setOnClickListener(mClick);
            tvYzm.setOnClickListener(mClick);
        }
    }
}
