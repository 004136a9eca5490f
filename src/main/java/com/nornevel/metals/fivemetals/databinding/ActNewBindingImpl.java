/*
 * Binds a list layout with no variables. The constructor fills the recycler view and title fields
 * from three mapped slots, and after that each pass only clears one dirty bit and runs the
 * included title binding. invalidateAll marks bit 0x1 and also invalidates the title.
 * hasPendingBindings falls back to the title's state once this binding has nothing pending.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

public class ActNewBindingImpl extends ActNewBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots: the root at 0, the title include at 1, and the recycler view
        // found by id at 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"activity_app_title"}, new int[]{1}, new int[]{R.layout.activity_app_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    private long mDirtyFlags = -1L;

    public ActNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, although onFieldChange answers false for every change.
        super(bindingComponent, root, 1, (MultiRecycleView) bindings[2], (ActivityAppTitleBinding) bindings[1]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // There is no variable to set, so false is returned for every id.
        return false;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
}
