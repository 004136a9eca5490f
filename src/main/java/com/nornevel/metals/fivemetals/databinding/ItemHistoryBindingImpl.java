/*
 * Pushes a HistoryModel and two listeners into a history row. Each setter stores its value, sets
 * one dirty bit, notifies property observers and requests a rebind. executeBindings then updates
 * only the views whose bits are set: the listeners go onto the root layout, while the product name
 * and a yen-prefixed web price go into two text views. Those text views and the root are found by
 * their binding tags in slots 0 to 2, and the logo is found by id in slot 3.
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
import com.nornevel.metals.fivemetals.model.HistoryModel;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {
    /**
     * Only the logo is looked up by id. The root and the two text views carry binding tags, which
     * mapBindings turns into slots 0, 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.product_logo, 3);
    }
    private final TextView mboundView1;
    private final TextView mboundView2;
    // 0x1: click, 0x2: longClick, 0x4: model, 0x8: all
    private long mDirtyFlags = -1L;

    public ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[0]);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is the "all" bit, and every mask in executeBindings includes it, so a full
        // invalidation refreshes both the listeners and the texts.
        synchronized (this) { mDirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false so that a generic caller can tell the variable was not
        // accepted. A value of the wrong type throws ClassCastException at the cast.
        if (BR.click == variableId) setClick((View.OnClickListener) variable);
        else if (BR.longClick == variableId) setLongClick((View.OnLongClickListener) variable);
        else if (BR.model == variableId) setModel((HistoryModel) variable);
        else return false;
        return true;
    }

    @Override
    public void setClick(View.OnClickListener click) {
        mClick = click;
        // The bit is set under the same lock that executeBindings uses to read and reset the
        // flags, so a rebind running at the same time cannot lose it.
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
    public void setModel(HistoryModel model) {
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
        // The flags are copied and reset in one locked step. A setter that runs during the view
        // updates below therefore marks its bit for the next pass instead of having it wiped.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        if ((dirtyFlags & 0x9L) != 0) {
            root.setOnClickListener(mClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            root.setOnLongClickListener(mLongClick);
        }
        // The mask 0xc is model (0x4) plus all (0x8). For example, after only setClick the flags
        // are 0x1, 0x1 & 0xc is 0, and the two texts are left untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(mboundView1, mModel == null ? null : mModel.getProductname());
            // A null model clears both texts. Otherwise the price is appended after the yen sign,
            // so a web price of 12.5 is shown as ¥12.5.
            TextViewBindingAdapter.setText(mboundView2, mModel == null ? null : "¥" + mModel.getWebprice());
        }
    }
}
