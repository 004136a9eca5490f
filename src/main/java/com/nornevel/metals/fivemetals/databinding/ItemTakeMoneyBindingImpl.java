/*
 * Fills one wallet-record row with the record's remark, time and money. Setters and invalidateAll
 * never touch the views. They only raise bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and writes all three texts in that one deferred
 * pass.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.model.MyWalletModel;

public class ItemTakeMoneyBindingImpl extends ItemTakeMoneyBinding {
    private final TextView mboundView2;
    private final TextView mboundView3;
    // 0x1: model, 0x2: all
    private long mDirtyFlags = -1L;

    public ItemTakeMoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * bindings holds the four views found by mapBindings: index 0 is the root layout, 1 the remark
     * view handed to the superclass as type, 2 the time view and 3 the money view.
     */
    private ItemTakeMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        type.setTag(null);
        setRootTag(root);
        // Starts the first rebind, so the row is written once even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, since
        // executeBindings tests both bits with the same mask.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, so the caller knows this binding did not take it.
        if (BR.model == variableId) setModel((MyWalletModel.PayRecordBean) variable);
        else return false;
        return true;
    }

    @Override
    public void setModel(MyWalletModel.PayRecordBean model) {
        mModel = model;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        // Tells observers of this binding that the model property changed, before the views are
        // rewritten.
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
        // Copying and clearing under the lock means a setModel during the pass raises a fresh bit
        // and schedules another rebind instead of being lost.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model writes null to all three views, which blanks the row.
            TextViewBindingAdapter.setText(type, mModel == null ? null : mModel.getRemark());
            TextViewBindingAdapter.setText(mboundView2, mModel == null ? null : mModel.getTime());
            TextViewBindingAdapter.setText(mboundView3, mModel == null ? null : mModel.getMoney());
        }
    }
}
