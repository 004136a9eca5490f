/*
 * Fills in the order-detail binding: mapBindings collects the layout's 19 views into an array, the
 * private constructor hands each slot to a base-class field, and invalidateAll schedules the first
 * pass. setClick and setModel each store the value, set one bit in mDirtyFlags under the object
 * lock, notify observers and request a rebind. executeBindings later copies and clears the flags,
 * then writes only the views whose bits are set: three listeners for click, five text views for
 * model. The included title binding is watched as local field 0, is invalidated and given the
 * lifecycle owner along with this binding, and its own views are bound at the end of every pass.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.model.OrderDetailModel;
import com.nornevel.metals.fivemetals.widget.widget.AutoListView;

public class ActOrderDetailBindingImpl extends ActOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is the slot count for the whole tree; slot 0 is the outer view that contains the
        // include, and the included activity_app_title binding takes slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"activity_app_title"},
            new int[] {9},
            new int[] {R.layout.activity_app_title});
        // Views listed here get slots 10 to 18 by their id; slots 0 to 8 are the views the
        // constructor later untags, and slot 9 is the title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 10);
        sViewsWithIds.put(R.id.order_status, 11);
        sViewsWithIds.put(R.id.username, 12);
        sViewsWithIds.put(R.id.list_view, 13);
        sViewsWithIds.put(R.id.freight, 14);
        sViewsWithIds.put(R.id.unit, 15);
        sViewsWithIds.put(R.id.order_sn, 16);
        sViewsWithIds.put(R.id.buyer, 17);
        sViewsWithIds.put(R.id.create_time, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 0, the outer LinearLayout, and slot 5, the text view that shows the model's message,
     * have no field in the base class, so they are held here.
     */
    @NonNull
    private final TextView mboundView5;

    public ActOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 19-slot array; the private constructor casts each slot to the
        // type of its base-class field, for example bindings[17] to buyer and bindings[13] to
        // listView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; the only one is the title binding, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.nornevel.metals.fivemetals.widget.widget.AutoListView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.nornevel.metals.fivemetals.databinding.ActivityAppTitleBinding) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // These tags served only to find the views during mapBindings, so they are cleared once
        // the references are held.
        this.addressWith.setTag(null);
        this.cancelOrder.setTag(null);
        this.detailaddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pay.setTag(null);
        this.price.setTag(null);
        this.time.setTag(null);
        this.userphone.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which both masks in executeBindings include: 0x8 & 0xa and 0x8 &
                // 0xc are non-zero, so the next pass writes every listener and text even if no
                // setter has run. Assigning instead of or-ing loses nothing, because 0x8 already
                // triggers both blocks.
                mDirtyFlags = 0x8L;
        }
        // The included title is invalidated as well, so a full refresh also reaches the header's
        // views.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result is false only when this binding's own flags are empty and the title
            // binding has no work left.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.click == variableId) {
            // A value that is not an OnClickListener throws ClassCastException here; null passes
            // and sets a null listener on the next pass.
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.nornevel.metals.fivemetals.model.OrderDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 matches only the listener mask 0xa, so a new listener never causes the model
            // to be re-read.
            mDirtyFlags |= 0x2L;
        }
        // Listeners observing click are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    public void setModel(@Nullable com.nornevel.metals.fivemetals.model.OrderDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 matches only the text mask 0xc, so a new model re-reads its five strings but
            // leaves the listeners alone.
            mDirtyFlags |= 0x4L;
        }
        // Listeners observing model are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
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
        // Local field 0 is the title binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.nornevel.metals.fivemetals.databinding.ActivityAppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.nornevel.metals.fivemetals.databinding.ActivityAppTitleBinding Title, int fieldId) {
        // Only BR._all marks the title flag 0x1. Other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The 0x1 bit alone selects neither block in executeBindings; the header's own
                    // views are refreshed through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The strings start null, so with a null model all five text views are still written, with
        // null.
        java.lang.String modelTime = null;
        java.lang.String modelMessage = null;
        // The bound values are read outside the lock; the flag snapshot decides which of them are
        // applied.
        android.view.View.OnClickListener click = mClick;
        java.lang.String modelPayamount = null;
        java.lang.String modelAddress = null;
        com.nornevel.metals.fivemetals.model.OrderDetailModel model = mModel;
        java.lang.String modelMobile = null;

        // 0xc is model (0x4) or full refresh (0x8). After only setClick the flags are 0x2, and 0x2
        // & 0xc is 0, so none of the model getters is called.
        if ((dirtyFlags & 0xcL) != 0) {



                if (model != null) {
                    // read model.time
                    modelTime = model.getTime();
                    // read model.message
                    modelMessage = model.getMessage();
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.payamount
                    modelPayamount = model.getPayamount();
                    // read model.mobile
                    modelMobile = model.getMobile();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // One listener serves all three views, so it must tell them apart by the view it
            // receives.
            this.addressWith.setOnClickListener(click);
            this.cancelOrder.setOnClickListener(click);
            this.pay.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.detailaddress, modelAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelMessage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, modelPayamount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, modelTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userphone, modelMobile);
        }
        // Runs the title's pending bindings on every pass, whatever the flags hold.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): click
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
