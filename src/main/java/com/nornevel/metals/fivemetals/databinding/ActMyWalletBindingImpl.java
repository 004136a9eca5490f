/*
 * Binds the wallet layout: the click listener goes to the exchange and take text views, and the
 * model's amount goes into an unnamed text view held only in this class. Each variable owns one
 * dirty bit (click 0x1, model 0x2) and invalidateAll uses 0x4. This lets executeBindings update
 * just the views whose inputs changed, then run the included title binding.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.model.MyWalletModel;

public class ActMyWalletBindingImpl extends ActMyWalletBinding {
    private static final IncludedLayouts sIncludes;
    /**
     * No view needs an id lookup, because every bound view is reached through its binding tag or
     * through the include.
     */
    private static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"activity_app_title"}, new int[]{4}, new int[]{R.layout.activity_app_title});
    }

    /**
     * Slot 1 has no id in the layout, so the base class has no field for it and this class keeps
     * the handle itself.
     */
    private final TextView mboundView1;
    private long mDirtyFlags = -1L;

    public ActMyWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActMyWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[3],
                (ActivityAppTitleBinding) bindings[4]);
        mboundView1 = (TextView) bindings[1];
        root.setTag(null);
        mboundView1.setTag(null);
        exchange.setTag(null);
        take.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit, and both masks in executeBindings include it, so
            // every view is refreshed.
            mDirtyFlags = 0x4L;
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
        else if (BR.model == variableId) setModel((MyWalletModel) variable);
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
    public void setModel(MyWalletModel model) {
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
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
        // Mask 0x5 is the click bit or the invalidate-all bit. A call to setModel alone leaves the
        // flags at 0x2, and 0x2 & 0x5 is zero, so the listeners are not applied again.
        if ((dirtyFlags & 0x5L) != 0) {
            exchange.setOnClickListener(mClick);
            take.setOnClickListener(mClick);
        }
        // Mask 0x6 is the model bit or the invalidate-all bit, so only setModel or a full
        // invalidate refreshes the amount text.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model passes null to the adapter instead of calling getAmount.
            TextViewBindingAdapter.setText(mboundView1, mModel != null ? mModel.getAmount() : null);
        }
        executeBindingsOn(title);
    }
}
