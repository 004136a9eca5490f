/*
 * Concrete binding that inflates the activity_comment layout into three slots: slot 0 is the root
 * LinearLayout, slot 1 is an included activity_app_title binding, and slot 2 is the view with id
 * recycler_view. No variables are held. The title is the single observed field, so this binding's
 * dirty bits, pending state, lifecycle owner and executeBindings all chain to it. Rebinds are
 * scheduled through requestRebind and applied later in executeBindings.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.nornevel.metals.fivemetals.BR;

public class ActivityCommentBindingImpl extends ActivityCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"activity_app_title"}, new int[] {1}, new int[] {com.nornevel.metals.fivemetals.R.layout.activity_app_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.recycler_view, 2);
    }

    public ActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the title binding at field id 0; bindings[2] and
        // bindings[1] follow the slot numbers in the static tables.
        super(bindingComponent, root, 1
            , (com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView) bindings[2]
            , (com.nornevel.metals.fivemetals.databinding.ActivityAppTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done, and setRootTag then marks the
        // root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, otherwise a full refresh would skip the
        // title views.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so any LiveData it observes follows this
        // activity's lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.nornevel.metals.fivemetals.databinding.ActivityAppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ActivityAppTitleBinding title, int fieldId) {
        switch (fieldId) {
            // A BR._all signal from the title sets bit 0x1 and returns true; other field ids
            // return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so no bit set by another
            // thread is cleared without being seen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
