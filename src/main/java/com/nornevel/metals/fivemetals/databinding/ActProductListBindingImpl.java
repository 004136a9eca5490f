/*
 * Binds the product list layout. It maps four slots into a tab layout, a frame layout and an
 * included search title binding, and each pass only clears one dirty bit before running that title
 * binding. invalidateAll sets bit 0x1 and invalidates the title too, and hasPendingBindings checks
 * this bit first and then the title.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.commontablayout.CommonTabLayout;

public class ActProductListBindingImpl extends ActProductListBinding {
    /**
     * Slot 0 is the root, the search title include fills slot 1, and the tab and frame views found
     * by id fill slots 2 and 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"act_title_search"}, new int[] {1}, new int[] {R.layout.act_title_search});
        sViewsWithIds.put(R.id.common_tab, 2);
        sViewsWithIds.put(R.id.frame, 3);
    }
    /**
     * All bits start set, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ActProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CommonTabLayout) bindings[2], (FrameLayout) bindings[3], (ActTitleSearchBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        return title.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
        // No view here depends on the flags, so they are reset and the search title then runs its
        // own pending bindings.
        synchronized (this) { mDirtyFlags = 0; }
        executeBindingsOn(title);
    }
}
