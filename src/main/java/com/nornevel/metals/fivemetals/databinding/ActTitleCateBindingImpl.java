/*
 * Builds the category bar binding from an eleven-slot mapping of its layout: the five tab layouts
 * sit in slots 1 to 5 and their text views, found by id, in slots 6 to 10. Its one variable is the
 * click listener; setClick flags bit 0x1 and requests a rebind, and executeBindings hands the
 * listener to the five tabs whenever the click bit or the all bit is set.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;

public class ActTitleCateBindingImpl extends ActTitleCateBinding {
    /**
     * No includes, so the mapping covers only this layout's own views.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_text, 6);
        sViewsWithIds.put(R.id.sell_text, 7);
        sViewsWithIds.put(R.id.price_text, 8);
        sViewsWithIds.put(R.id.hit_text, 9);
        sViewsWithIds.put(R.id.option_text, 10);
    }

    private long mDirtyFlags = -1L;

    public ActTitleCateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActTitleCateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair each tab with its text view by slot: all 1 and 6, sell 2 and 7, price 3
        // and 8, hit 4 and 9, option 5 and 10.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[6],
                (LinearLayout) bindings[4], (TextView) bindings[9], (LinearLayout) bindings[5],
                (TextView) bindings[10], (LinearLayout) bindings[3], (TextView) bindings[8],
                (LinearLayout) bindings[2], (TextView) bindings[7]);
        // The root and the five tab layouts have their tags cleared; the text views, found by id,
        // are not touched.
        root.setTag(null);
        all.setTag(null);
        sell.setTag(null);
        price.setTag(null);
        hit.setTag(null);
        option.setTag(null);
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
        // Any other variable id returns false, telling the caller the variable does not belong to
        // this layout.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits, so after invalidateAll (0x2) or setClick (0x1) the listener
        // is reassigned; with neither bit set the views are left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            all.setOnClickListener(mClick);
            sell.setOnClickListener(mClick);
            price.setOnClickListener(mClick);
            hit.setOnClickListener(mClick);
            option.setOnClickListener(mClick);
        }
    }
}
