/*
 * Binds the person-info layout: it unpacks the mapped views into typed fields and stores one click
 * listener, which it sets on three views during a rebind. setClick and the change callback from
 * the included title binding only set bits in mDirtyFlags under the lock and ask for a rebind.
 * executeBindings later copies and clears those bits, applies the listener if the click or
 * full-invalidate bit was set, then runs the title binding's own pending work. The title binding
 * is invalidated, checked for pending work and given the lifecycle owner together with this one.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;

public class ActPersonInfoBindingImpl extends ActPersonInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine view slots in all, matching the count passed to mapBindings; the include sits under
        // the view at index 0 and its binding is stored at index 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"activity_app_title"},
            new int[] {4},
            new int[] {R.layout.activity_app_title});
        // Views found by resource id alone, paired with the array index each one is stored at.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 5);
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.nick_name, 7);
        sViewsWithIds.put(R.id.phone, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActPersonInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 9-element array that the private constructor
        // then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActPersonInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included title binding, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.nornevel.metals.fivemetals.databinding.ActivityAppTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags were only needed to find the views while mapping, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.myAvatar.setTag(null);
        this.userNickName.setTag(null);
        this.userPhone.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so executeBindings sets the listener even if setClick is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is above both named flags but inside the 0x6 mask in executeBindings (0x4 &
                // 0x6 = 0x4), so a full invalidate reapplies the click listener.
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
        // Pending work in the included title counts too, so the answer covers the whole nested
        // tree.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.click is accepted; any other id returns false and changes nothing.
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
            // Bit 0x2 marks the listener as changed; 0x2 & 0x6 is nonzero, so the next
            // executeBindings reassigns it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.nornevel.metals.fivemetals.databinding.ActivityAppTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.nornevel.metals.fivemetals.databinding.ActivityAppTitleBinding Title, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true; that bit is outside
        // the 0x6 listener mask, so it does not reapply listeners.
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
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Mask 0x6 covers the click bit (0x2) and the invalidate bit (0x4) but not the title bit
        // (0x1); a null listener is passed through as-is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.myAvatar.setOnClickListener(click);
            this.userNickName.setOnClickListener(click);
            this.userPhone.setOnClickListener(click);
        }
        // The included title applies its own pending bindings after this layout's.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): click
    flag mapping end*/
}
