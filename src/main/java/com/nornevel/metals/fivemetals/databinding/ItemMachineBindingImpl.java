/*
 * Binding for a machine item that finds its image and name views by id (slots 1 and 2) and hands
 * them to the superclass. Nothing is bound, so the single flag bit is set by invalidateAll and
 * cleared by executeBindings.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.R;

public class ItemMachineBindingImpl extends ItemMachineBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_image, 1);
        sViewsWithIds.put(R.id.item_name, 2);
    }
    /**
     * Starts at -1 so that the binding counts as pending before the constructor's invalidateAll
     * sets it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemMachineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root in slot 0, then the image and the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemMachineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ((View) bindings[0]) is the root; only its binding tag is cleared, because no child
        // carries one.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is ignored and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
