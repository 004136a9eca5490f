/*
 * Applies one shared click listener to the four text views of the registration layout. setClick
 * stores the listener and sets bit 0x1, while invalidateAll sets bit 0x2. Either bit makes
 * executeBindings reassign all four listeners in the next scheduled pass.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The edit fields take slots 5 to 7. Slots 1 to 4 are not listed here, so mapBindings
        // locates those views from their binding tags.
        sViewsWithIds.put(R.id.ed_phone, 5);
        sViewsWithIds.put(R.id.ed_pass, 6);
        sViewsWithIds.put(R.id.ed_yzm, 7);
    }
    // 0x1: click, 0x2: all
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 imgLookpass, 2 tvYzm, 3 btnRegister, 4 tvReturnLogin, 5 edPhone, 6
        // edPass, 7 edYzm.
        super(bindingComponent, root, 0, (TextView) bindings[3], (EditText) bindings[6], (EditText) bindings[5],
                (EditText) bindings[7], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Clears the tags on the four text views, as was just done for the root.
        for (int i = 1; i <= 4; i++) ((View) bindings[i]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than click returns false, so the caller knows the value was not applied.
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
        // The flags are read and reset under one lock. A setClick that arrives during a pass
        // therefore sets its bit again and triggers another pass instead of being lost.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        // The mask 0x3 covers both bits. For example, flags of 0x1 after setClick give 0x1 & 0x3 =
        // 1, so the listeners are reassigned. A null mClick is passed straight through.
        if ((dirtyFlags & 0x3L) != 0) {
            btnRegister.setOnClickListener(mClick);
            imgLookpass.setOnClickListener(mClick);
            tvReturnLogin.setOnClickListener(mClick);
            tvYzm.setOnClickListener(mClick);
        }
    }
}
