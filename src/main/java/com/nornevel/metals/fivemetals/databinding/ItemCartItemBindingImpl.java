/*
 * Applies a click listener and a CartItemModel to a cart row. Setting either value marks its bit
 * and requests a rebind. executeBindings copies and clears the bits under the lock, then sets the
 * listener on root, cartReduce and cartAdd. It also puts the model's count, product name and
 * attribute text on cartCart and two private TextViews. The price, logo and CheckBox views are
 * located, but nothing is bound to them here.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.model.CartItemModel;

public class ItemCartItemBindingImpl extends ItemCartItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ck_all, 5);
        sViewsWithIds.put(R.id.product_logo, 6);
        sViewsWithIds.put(R.id.price_big, 7);
        sViewsWithIds.put(R.id.price_small, 8);
    }
    private final TextView mboundView4;
    private final TextView mboundView9;
    // 0x1: click, 0x2: model, 0x4: all
    private long mDirtyFlags = -1L;

    public ItemCartItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are ten slots, indices 0 to 9. Slots 0 to 4 and 9 are found by binding tag, and
        // slots 5 to 8 by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemCartItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1],
                (CheckBox) bindings[5], (TextView) bindings[7], (TextView) bindings[8], (ImageView) bindings[6],
                (LinearLayout) bindings[0]);
        // Slots 4 and 9 have no public field in the base class, so they are held here to receive
        // text.
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        this.root.setTag(null);
        cartReduce.setTag(null);
        cartCart.setTag(null);
        cartAdd.setTag(null);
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
        if (BR.click == variableId) setClick((View.OnClickListener) variable);
        else if (BR.model == variableId) setModel((CartItemModel) variable);
        else return false;
        return true;
    }

    @Override
    public void setClick(View.OnClickListener click) {
        mClick = click;
        // The flag update is synchronized because executeBindings copies and clears the flags
        // under the same lock. Without the lock, a bit set in the middle of that swap could be
        // lost.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setModel(CartItemModel model) {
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
        // Example: calling setClick and then setModel before the pass gives flags 0x3. Both 0x3 &
        // 0x5 and 0x3 & 0x6 are nonzero, so one pass applies both.
        if ((dirtyFlags & 0x5L) != 0) {
            root.setOnClickListener(mClick);
            cartReduce.setOnClickListener(mClick);
            cartAdd.setOnClickListener(mClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model sets null text on all three views, which clears them.
            TextViewBindingAdapter.setText(cartCart, mModel == null ? null : mModel.getCount());
            TextViewBindingAdapter.setText(mboundView4, mModel == null ? null : mModel.getProductname());
            TextViewBindingAdapter.setText(mboundView9, mModel == null ? null : mModel.getAttr());
        }
    }
}
