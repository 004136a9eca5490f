/*
 * Concrete binding for activity_forget whose one variable, a click listener, is attached to four
 * views. There are no included layouts and no observed fields. mapBindings fills 26 slots: slot 0
 * is the root ConstraintLayout, and slots 1 to 4 hold icBack, ivCode, btCode and btResetPass,
 * which are reached through their binding tags. Slots 5 to 25 come from the id table. setClick
 * sets bit 0x1 and invalidateAll sets bit 0x2, and executeBindings applies the listener when
 * either bit is set.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.nornevel.metals.fivemetals.BR;

public class ActivityForgetBindingImpl extends ActivityForgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Every bit starts set; the constructor's invalidateAll narrows this to 0x2 before the first
     * pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Null because this layout includes no other binding layout.
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot, 5 through 25; views with
        // expressions are found by tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.fra_net, 5);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.cons_item_title, 6);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.cons_item_1, 7);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.textView20, 8);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.ed_phone, 9);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.view_line_1, 10);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.cons_item_3, 11);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.textView22, 12);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.ed_newpass, 13);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.view_line_3, 14);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.cons_item_4, 15);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.textView23, 16);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.ed_affirm, 17);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.view_line_4, 18);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.cons_item_5, 19);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.textView, 20);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.ed_tx_code, 21);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.cons_item_2, 22);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.textView21, 23);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.ed_code, 24);
        sViewsWithIds.put(com.nornevel.metals.fivemetals.R.id.view_line_2, 25);
    }

    public ActivityForgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots are needed: the root, the four tagged views and the 21 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[22]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (android.support.constraint.ConstraintLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[21]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            );
        // These four views held binding tags during mapping; the tags are cleared now that the
        // fields hold the views.
        this.btCode.setTag(null);
        this.btResetPass.setTag(null);
        this.icBack.setTag(null);
        this.ivCode.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x2, so the listener, still null at this point, is
        // applied once bindings execute.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only BR.click is accepted; any other id returns false. A value that is not an
        // OnClickListener makes the cast throw ClassCastException.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of click are told first. The views change only when executeBindings runs,
        // not inside this call.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no field change can require a rebind, so the result is always
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read after the flags are cleared; a setClick that lands later sets bit
        // 0x1 again and triggers another pass.
        android.view.View.OnClickListener click = mClick;

        // The 0x3 mask covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 =
        // 2, so the listeners are set. After setClick the flags are 0x1 and the same branch runs.
        // With neither bit set, the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves all four views, so it has to tell them apart by the view it
            // receives. A null listener leaves all four without one.
            this.btCode.setOnClickListener(click);
            this.btResetPass.setOnClickListener(click);
            this.icBack.setOnClickListener(click);
            this.ivCode.setOnClickListener(click);
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
