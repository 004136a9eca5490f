/*
 * Fills in the payment binding: mapBindings collects the 13 views of act_order_pay, the private
 * constructor hands the slots to the base-class fields, and invalidateAll schedules the first
 * pass. setClick stores the listener, sets bit 0x2 under the lock, notifies observers and requests
 * a rebind. executeBindings copies and clears the flags, applies the one listener to four views
 * when its mask matches, and always finishes by binding the included title. The title is also
 * invalidated and given the lifecycle owner together with this binding.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;

public class ActOrderPayBindingImpl extends ActOrderPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots cover the whole tree; the include sits in slot 1, the LinearLayout, and the
        // title binding takes slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"activity_app_title"},
            new int[] {6},
            new int[] {R.layout.activity_app_title});
        // The six image views found by id take slots 7 to 12; slots 0 to 5 are the views the
        // constructor untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wallet, 7);
        sViewsWithIds.put(R.id.check_wallet, 8);
        sViewsWithIds.put(R.id.wPay, 9);
        sViewsWithIds.put(R.id.check_wx, 10);
        sViewsWithIds.put(R.id.zpay, 11);
        sViewsWithIds.put(R.id.ck_all, 12);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Slot 0, the ScrollView, and slot 1, the LinearLayout holding the include, have no base-class
     * field and are kept here.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public ActOrderPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 13-slot array that the private constructor reads, for example
        // bindings[5] as submit and bindings[6] as the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActOrderPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the title binding, handled as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.nornevel.metals.fivemetals.databinding.ActivityAppTitleBinding) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            );
        // Tags on these views served only to find them during mapBindings, so they are cleared
        // once the references are held.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myWallet.setTag(null);
        this.submit.setTag(null);
        this.wxPay.setTag(null);
        this.zfpay.setTag(null);
        // Stores this binding on the root so it can be found from that view, then schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x6 is non-zero, so the first pass sets the listener even if setClick was
                // never called, in which case the views get null.
                mDirtyFlags = 0x4L;
        }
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
        boolean variableSet = true;
        // Only click is known here. Any other id returns false.
        if (BR.click == variableId) {
            // A non-listener value throws ClassCastException at this cast; null is accepted.
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 & 0x6 is non-zero, so the next pass applies the listener to all four views.
            mDirtyFlags |= 0x2L;
        }
        // Listeners observing click are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title gets the same owner, so both bindings observe the same lifecycle.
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
    private boolean onChangeTitle(com.nornevel.metals.fivemetals.databinding.ActivityAppTitleBinding Title, int fieldId) {
        // Only BR._all from the title sets flag 0x1, and executeBindings never tests that bit by
        // itself. Title changes are handled by executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by a setter during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x6 is click (0x2) or full refresh (0x4); a title-only change leaves 0x1, and 0x1 & 0x6
        // is 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener serves all four views, so it must tell them apart by the view it
            // receives.
            this.myWallet.setOnClickListener(click);
            this.submit.setOnClickListener(click);
            this.wxPay.setOnClickListener(click);
            this.zfpay.setOnClickListener(click);
        }
        // The title's pending bindings run on every pass, whatever the flags hold.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
