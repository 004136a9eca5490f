/*
 * Applies a click listener and an AddressModel to an address row. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings reads and clears the bits under
 * the lock and refreshes only the affected views: the listener goes on root, delete and edit, and
 * the model's user and phone go on two TextViews. The base class does not expose those two
 * TextViews, so they are kept as private fields here.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.model.AddressModel;

public class ItemAddressBindingImpl extends ItemAddressBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ck_all, 5);
        sViewsWithIds.put(R.id.detail_address, 6);
    }
    private final TextView mboundView3;
    private final TextView mboundView4;
    // 0x1: click, 0x2: model, 0x4: all
    private long mDirtyFlags = -1L;

    public ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout itself, so the root field and the binding's root view
        // are the same view. Slots 1 to 4 are found by tag, and slots 5 and 6 come from
        // sViewsWithIds.
        super(bindingComponent, root, 0, (CheckBox) bindings[5], (TextView) bindings[1], (TextView) bindings[6],
                (TextView) bindings[2], (LinearLayout) bindings[0]);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        this.root.setTag(null);
        delete.setTag(null);
        edit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the all bit 0x4 is set, and both masks in executeBindings include it. As a result
        // the first pass applies the listeners and the texts even before any variable is set.
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.click == variableId) setClick((View.OnClickListener) variable);
        else if (BR.model == variableId) setModel((AddressModel) variable);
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
    public void setModel(AddressModel model) {
        mModel = model;
        synchronized (this) { mDirtyFlags |= 0x2L; }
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
        // 0x5 means click or all. A change to the model alone (flags 0x2) skips this block and
        // leaves the listeners as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            root.setOnClickListener(mClick);
            delete.setOnClickListener(mClick);
            edit.setOnClickListener(mClick);
        }
        // 0x6 means model or all. With a null model both texts are set to null, which leaves the
        // TextViews empty.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(mboundView3, mModel == null ? null : mModel.getUser());
            TextViewBindingAdapter.setText(mboundView4, mModel == null ? null : mModel.getPhone());
        }
    }
}
