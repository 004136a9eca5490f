/*
 * Binds a click listener and a ProductCateModels onto a layout whose root is the single TextView
 * itemName. The setters mark bit 0x1 or 0x2 and request a rebind. executeBindings takes and clears
 * the flags under the lock and reapplies the listener, the topic text, or both.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.model.ProductCateModels;

public class ItemClassNameBindingImpl extends ItemClassNameBinding {
    // 0x1: click, 0x2: model, 0x4: all
    private long mDirtyFlags = -1L;

    public ItemClassNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is one slot and no id map: the root is the only bound view, so bindings[0] becomes
        // itemName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemClassNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        itemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than click and model, so callers can detect a variable
        // this binding does not handle.
        if (BR.click == variableId) setClick((View.OnClickListener) variable);
        else if (BR.model == variableId) setModel((ProductCateModels) variable);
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
    public void setModel(ProductCateModels model) {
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
        // Example: right after construction the flags are 0x4. Both 0x4 & 0x5 and 0x4 & 0x6 are
        // nonzero, so the first pass sets a listener and a text even if both are still null.
        if ((dirtyFlags & 0x5L) != 0) {
            itemName.setOnClickListener(mClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(itemName, mModel == null ? null : mModel.getTopic());
        }
    }
}
