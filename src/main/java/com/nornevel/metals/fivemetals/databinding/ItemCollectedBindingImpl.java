/*
 * Binds three variables onto a collected-item row. The click and long-click listeners go on the
 * root LinearLayout, and the model's product name goes on a private TextView. Each setter sets one
 * bit (0x1, 0x2 or 0x4) and requests a rebind, and invalidateAll sets 0x8. executeBindings copies
 * and clears the flags under the lock, then runs only the blocks whose mask overlaps them.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.model.MyCollectedModel;

public class ItemCollectedBindingImpl extends ItemCollectedBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.product_logo, 2);
        sViewsWithIds.put(R.id.product_big_price, 3);
        sViewsWithIds.put(R.id.product_small_price, 4);
        sViewsWithIds.put(R.id.already, 5);
    }
    /**
     * Slot 1 has no public field in the base class, so it is held here to receive the product
     * name.
     */
    private final TextView mboundView1;
    // 0x1: click, 0x2: longClick, 0x4: model, 0x8: all
    private long mDirtyFlags = -1L;

    public ItemCollectedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemCollectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[2],
                (TextView) bindings[4], (LinearLayout) bindings[0]);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is part of every mask in executeBindings, so a full invalidation reapplies all three
        // bindings.
        synchronized (this) { mDirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.click == variableId) setClick((View.OnClickListener) variable);
        else if (BR.longClick == variableId) setLongClick((View.OnLongClickListener) variable);
        else if (BR.model == variableId) setModel((MyCollectedModel) variable);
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
    public void setLongClick(View.OnLongClickListener longClick) {
        mLongClick = longClick;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(BR.longClick);
        super.requestRebind();
    }

    @Override
    public void setModel(MyCollectedModel model) {
        mModel = model;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        notifyPropertyChanged(BR.model);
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
        // 0x9 means click or all. A change to the long-click listener or the model alone leaves
        // the click listener as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            root.setOnClickListener(mClick);
        }
        // 0xa means longClick or all. Example: calling setLongClick alone gives flags 0x2. Since
        // 0x2 & 0x9 and 0x2 & 0xc are both 0, only this block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            root.setOnLongClickListener(mLongClick);
        }
        // 0xc means model or all. A null model passes null, which leaves the name text empty.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(mboundView1, mModel == null ? null : mModel.getProductname());
        }
    }
}
