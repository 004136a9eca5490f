/*
 * Applies the click listener to the toolbar's right-hand text view. setClick sets bit 0x1 and
 * invalidateAll sets bit 0x2. Either bit makes executeBindings reassign the listener in the next
 * scheduled pass.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.BR;

public class AppToolBarBindingImpl extends AppToolBarBinding {
    /**
     * Both maps are null, so mapBindings finds views only through their binding tags. The root
     * fills slot 0 and tvRight fills slot 1.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 means the click listener changed and bit 0x2 means a full refresh. The initial -1 is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public AppToolBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AppToolBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        root.setTag(null);
        tvRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than click returns false and has no effect.
        if (BR.click == variableId) setClick((View.OnClickListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setClick(View.OnClickListener click) {
        mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Reading and clearing under one lock keeps a concurrent setClick from being dropped,
        // because its bit lands in the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            tvRight.setOnClickListener(mClick);
        }
    }
}
