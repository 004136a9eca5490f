/*
 * Installs a click listener on the home product card. setClick stores the listener, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings then attaches it to the card layout. The four
 * content views are found by id in slots 1 to 4 and only passed to the superclass; no text or
 * image is bound here.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;

public class ItemHomeProductBindingImpl extends ItemHomeProductBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.round_image, 1);
        sViewsWithIds.put(R.id.product_name, 2);
        sViewsWithIds.put(R.id.product_price, 3);
        sViewsWithIds.put(R.id.product_count, 4);
    }
    // 0x1: click, 0x2: all
    private long mDirtyFlags = -1L;

    public ItemHomeProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are needed: the root layout in slot 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemHomeProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3], (ImageView) bindings[1]);
        // Only the card root had a binding tag to clear, because it is the only view this class
        // writes to.
        item.setTag(null);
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
        // Any other variable id returns false and leaves the state unchanged.
        if (BR.click == variableId) setClick((View.OnClickListener) variable);
        else return false;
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
        // The mask 0x3 covers both click and all, so either a new listener or a full invalidation
        // reinstalls it. A null listener is passed through unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            item.setOnClickListener(mClick);
        }
    }
}
