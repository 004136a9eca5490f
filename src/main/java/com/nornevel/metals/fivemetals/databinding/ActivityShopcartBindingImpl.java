/*
 * Connects the cart layout's delete and submit views to a shared click listener and drives the
 * included toolbar binding alongside its own. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also reach the toolbar, so the toolbar is refreshed in the same pass as
 * the cart.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

public class ActivityShopcartBindingImpl extends ActivityShopcartBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The include inside the root goes into slot 3 and is bound with the toolbar layout.
        sIncludes.setIncludes(0, new String[] {"app_tool_bar"}, new int[] {3}, new int[] {R.layout.app_tool_bar});
        // Views found by id take slots 4 to 7. deleteAll and tvSubmit, in slots 1 and 2, are found
        // from their binding tags.
        sViewsWithIds.put(R.id.sw_cart, 4);
        sViewsWithIds.put(R.id.ck_all, 5);
        sViewsWithIds.put(R.id.gotopay, 6);
        sViewsWithIds.put(R.id.tv_price_count, 7);
    }
    // 0x1: click, 0x2: all
    private long mDirtyFlags = -1L;

    public ActivityShopcartBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityShopcartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order for the arguments: 5 ckAll, 3 cludeToolbar, 1 deleteAll, 6 gotopay, 4 swCart,
        // 7 tvPriceCount, 2 tvSubmit.
        super(bindingComponent, root, 1, (CheckBox) bindings[5], (AppToolBarBinding) bindings[3],
                (TextView) bindings[1], (LinearLayout) bindings[6], (MultiRecycleView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        deleteAll.setTag(null);
        tvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        // Passes the full refresh on so that the toolbar also rebinds in the next pass.
        cludeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (mDirtyFlags != 0) return true; }
        // Reports pending work when either this binding or the toolbar has changes not yet
        // applied.
        return cludeToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only click is handled. Any other id returns false.
        if (BR.click == variableId) setClick((View.OnClickListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setClick(View.OnClickListener click) {
        mClick = click;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cludeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared atomically, so a setClick during the pass marks bit 0x1
        // again for the following pass.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        if ((dirtyFlags & 0x3L) != 0) {
            deleteAll.setOnClickListener(mClick);
            tvSubmit.setOnClickListener(mClick);
        }
        // Runs the toolbar's pending bindings after the cart's own, within the same pass.
        executeBindingsOn(cludeToolbar);
    }
}
