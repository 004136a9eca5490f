/*
 * Builds the phone update binding from a six-slot mapping and keeps its click listener on the
 * getCode and submit views. setClick marks bit 0x1 and requests a rebind. executeBindings clears
 * the flags in one locked step, reassigns the listener if bit 0x1 or 0x2 is set, and then runs the
 * included title's pass. Invalidation, pending checks and the lifecycle owner reach the title as
 * well.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;

public class ActUpdatePhoneBindingImpl extends ActUpdatePhoneBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // Slot 3 holds the app title include under the root, and slots 4 and 5 hold the two edit
        // fields found by id, leaving slots 1 and 2 for getCode and submit.
        sIncludes.setIncludes(0, new String[]{"activity_app_title"}, new int[]{3}, new int[]{R.layout.activity_app_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nick_name_et, 4);
        sViewsWithIds.put(R.id.sms_code, 5);
    }

    private long mDirtyFlags = -1L;

    public ActUpdatePhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActUpdatePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (EditText) bindings[4],
                (EditText) bindings[5], (TextView) bindings[2], (ActivityAppTitleBinding) bindings[3]);
        // Only the root, getCode and submit have their tags cleared; the edit fields are found by
        // id.
        root.setTag(null);
        getCode.setTag(null);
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
            // Own flags are checked first; only when they are clear does the title's pending state
            // decide the result.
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
        // Example: if setClick runs on a fresh binding before its first pass, the flags are
        // 0x2|0x1 = 0x3, so one pass assigns the listener once and clears both bits.
        if ((dirtyFlags & 0x3L) != 0) {
            getCode.setOnClickListener(mClick);
            submit.setOnClickListener(mClick);
        }
        executeBindingsOn(title);
    }
}
