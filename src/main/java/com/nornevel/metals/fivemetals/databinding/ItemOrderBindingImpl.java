/*
 * Attaches one click listener to three views of an order card: the outer layout, the inner layout
 * and the delete text. setClick sets dirty bit 0x1 and requests a rebind, and executeBindings
 * installs the listener whenever that bit or the "all" bit 0x2 is set. The three clickable views
 * come from binding tags in slots 0 to 2. The list view and the status, count and price texts are
 * found by id in slots 3 to 6 and are only handed to the superclass.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.widget.AutoListView;

public class ItemOrderBindingImpl extends ItemOrderBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids start at slot 3 because slots 0 to 2 are taken by the tagged clickable views.
        sViewsWithIds.put(R.id.list_view, 3);
        sViewsWithIds.put(R.id.order_status, 4);
        sViewsWithIds.put(R.id.total_count, 5);
        sViewsWithIds.put(R.id.total_price, 6);
    }
    // 0x1: click, 0x2: all
    private long mDirtyFlags = -1L;

    public ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the superclass parameter order. Slot 1 is the inner root layout and
        // slot 0 the outer rootRoot, so swapping them would still compile but would attach nothing
        // differently; the two LinearLayout casts cannot catch such a swap.
        super(bindingComponent, root, 0, (TextView) bindings[2], (AutoListView) bindings[3], (TextView) bindings[4],
                (LinearLayout) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[6]);
        // The binding tags of all three views are cleared, since these are the views this class
        // writes to.
        rootRoot.setTag(null);
        this.root.setTag(null);
        deleteOrder.setTag(null);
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
        // Only the click id is accepted; every other id returns false.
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
        // Flags of 0x1 (after setClick) or 0x2 (after invalidateAll) both match the mask 0x3, and
        // all three views get the same listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            rootRoot.setOnClickListener(mClick);
            root.setOnClickListener(mClick);
            deleteOrder.setOnClickListener(mClick);
        }
    }
}
