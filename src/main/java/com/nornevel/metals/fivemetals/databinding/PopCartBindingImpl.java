/*
 * Binds a cart popup layout whose root is a ScrollView and wires one click listener to its add and
 * reduce views. The static table maps layout view ids to slots in the array that mapBindings
 * fills, and the private constructor casts those slots into the superclass fields. Setting the
 * click variable records dirty bit 0x1 and requests a rebind. executeBindings later reads and
 * clears the bits under the lock and attaches the listener when either bit is set.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;

public class PopCartBindingImpl extends PopCartBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 15 come from this id table, and slots 0 to 2 are filled without it, which
        // gives the 16 slots passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.product_logo, 4);
        sViewsWithIds.put(R.id.product_gui, 5);
        sViewsWithIds.put(R.id.web_price, 6);
        sViewsWithIds.put(R.id.close_out, 7);
        sViewsWithIds.put(R.id.close, 8);
        sViewsWithIds.put(R.id.stock, 9);
        sViewsWithIds.put(R.id.attr_select, 10);
        sViewsWithIds.put(R.id.product_view, 11);
        sViewsWithIds.put(R.id.div_1, 12);
        sViewsWithIds.put(R.id.product_count, 13);
        sViewsWithIds.put(R.id.bottom_btn, 14);
        sViewsWithIds.put(R.id.product_logo_1, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public PopCartBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each superclass field takes the view at its slot index, so these casts must match the
     * layout; for example, slot 15 must be an XCRoundRectImageView.
     */
    private PopCartBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.nornevel.metals.fivemetals.widget.widget.XCRoundRectImageView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.add.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.reduce.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces any pending bits with 0x2, which the 0x3
                // mask in executeBindings still treats as dirty, so the first pass always runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than click, so the caller can tell the variable was not
        // accepted.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 marks only the click listener as stale, and it is set under the same lock
            // that executeBindings uses to read and clear it.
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
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setClick that arrives during
        // the pass sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Mask 0x3 covers both bits, so a setClick (0x1) or an invalidateAll (0x2) reapplies the
        // same listener to both views, and a null click clears both.
        if ((dirtyFlags & 0x3L) != 0) {

            this.add.setOnClickListener(click);
            this.reduce.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
