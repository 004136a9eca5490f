/*
 * Maps the order confirmation layout into sixteen slots, casts each slot to the field it fills,
 * and applies one click listener to three views: the address row, the second address row and the
 * submit text. Setting the listener and invalidating everything both write to one shared dirty-bit
 * long. executeBindings takes a snapshot of that long and clears it under lock, updates the views,
 * and then lets the included title binding run its own pass. Invalidation and lifecycle owners are
 * forwarded to the title so the two bindings stay in step.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.widget.AutoListView;

public class ActConfirmOrderBindingImpl extends ActConfirmOrderBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are sixteen slots: 0 is the root, 1 to 3 are views reached by their binding tags,
        // 4 holds the title include, and 5 to 15 are views found by id.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"activity_app_title"}, new int[]{4}, new int[]{R.layout.activity_app_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.username, 6);
        sViewsWithIds.put(R.id.userphone, 7);
        sViewsWithIds.put(R.id.detailaddress, 8);
        sViewsWithIds.put(R.id.address_with_no, 9);
        sViewsWithIds.put(R.id.list_view, 10);
        sViewsWithIds.put(R.id.buyertips, 11);
        sViewsWithIds.put(R.id.tips, 12);
        sViewsWithIds.put(R.id.all_price, 13);
        sViewsWithIds.put(R.id.product_num, 14);
        sViewsWithIds.put(R.id.all_price_with_ems, 15);
    }

    private long mDirtyFlags = -1L;

    public ActConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameter order. For example, slot 5
        // (the view with id root) becomes the root field, while the View passed as root is the
        // layout's outer view.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (LinearLayout) bindings[2],
                (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[15],
                (EditText) bindings[11], (TextView) bindings[8], (AutoListView) bindings[10],
                (TextView) bindings[14], (LinearLayout) bindings[5], (TextView) bindings[3],
                (TextView) bindings[12], (ActivityAppTitleBinding) bindings[4], (TextView) bindings[6],
                (TextView) bindings[7]);
        // Clears the lookup tags on the views that are located by tag rather than by id.
        root.setTag(null);
        address.setTag(null);
        addressWith.setTag(null);
        submit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return title.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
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
        // Mask 0x3 is true when the listener changed (0x1) or everything was invalidated (0x2).
        // The same mClick, which may be null, goes to all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            address.setOnClickListener(mClick);
            addressWith.setOnClickListener(mClick);
            submit.setOnClickListener(mClick);
        }
        executeBindingsOn(title);
    }
}
