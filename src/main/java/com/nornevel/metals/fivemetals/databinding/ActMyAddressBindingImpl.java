/*
 * Maps the edit-address layout into eleven slots, fills the base fields from them, and applies one
 * click listener to the address row and the save text. setClick and invalidateAll write bits into
 * one shared dirty long. executeBindings reads and zeroes that long under lock, updates the views,
 * and then runs the included title binding. Lifecycle owners and full invalidation are passed on
 * to the title as well.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;

public class ActMyAddressBindingImpl extends ActMyAddressBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are eleven slots: 0 is the root, 1 and 2 are the views reached by tag, 3 is the
        // title include, and 4 to 10 are views looked up by id.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"activity_app_title"}, new int[]{3}, new int[]{R.layout.activity_app_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.username, 5);
        sViewsWithIds.put(R.id.user_phone, 6);
        sViewsWithIds.put(R.id.detail_address, 7);
        sViewsWithIds.put(R.id.detail_address_et, 8);
        sViewsWithIds.put(R.id.ck_all, 9);
        sViewsWithIds.put(R.id.delete_address, 10);
    }

    private long mDirtyFlags = -1L;

    public ActMyAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActMyAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor. For example, slot 9, mapped from the
        // check box id, becomes ckAll, and slot 2 becomes save.
        super(bindingComponent, root, 1, (LinearLayout) bindings[1], (CheckBox) bindings[9],
                (TextView) bindings[10], (TextView) bindings[7], (EditText) bindings[8],
                (LinearLayout) bindings[4], (TextView) bindings[2], (ActivityAppTitleBinding) bindings[3],
                (EditText) bindings[6], (EditText) bindings[5]);
        root.setTag(null);
        address.setTag(null);
        save.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 instead of OR-ing it in is enough, because 0x2 alone already selects
            // every binding in executeBindings.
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
        // With only a full invalidate pending the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // views receive the current mClick.
        if ((dirtyFlags & 0x3L) != 0) {
            address.setOnClickListener(mClick);
            save.setOnClickListener(mClick);
        }
        executeBindingsOn(title);
    }
}
