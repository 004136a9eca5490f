/*
 * Maps the inflated share layout into eight slots and keeps one click listener in sync with the
 * copy, save, wx and wxFriend views. setClick stores the listener, marks bit 0x1 and asks for a
 * rebind. executeBindings later takes and clears the flags, assigns the listener to all four views
 * if the click bit or the all bit is set, and then runs the included title's pass.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;

public class ActShareBindingImpl extends ActShareBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The app title include sits under the root in slot 5, and root and logo are found by id
        // into slots 6 and 7, leaving slots 1 to 4 for the text views the constructor casts.
        sIncludes.setIncludes(0, new String[] {"activity_app_title"}, new int[] {5}, new int[] {R.layout.activity_app_title});
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.logo, 7);
    }
    // 0x1: click, 0x2: all
    private long mDirtyFlags = -1L;

    public ActShareBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (ImageView) bindings[7], (LinearLayout) bindings[6],
                (TextView) bindings[2], (ActivityAppTitleBinding) bindings[5], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // The four text views have their tags cleared once mapping has read them; logo and the
        // root layout, found by id, are left alone.
        copy.setTag(null);
        save.setTag(null);
        wx.setTag(null);
        wxFriend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes 0x2 rather than OR-ing, so a pending click bit is folded into the all bit, which
        // the 0x3 mask in executeBindings treats the same way.
        synchronized (this) { mDirtyFlags = 0x2L; }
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
        if (variableId != BR.click) return false;
        setClick((View.OnClickListener) variable);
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
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so a setClick arriving during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        if ((dirtyFlags & 0x3L) != 0) {
            copy.setOnClickListener(mClick);
            save.setOnClickListener(mClick);
            wx.setOnClickListener(mClick);
            wxFriend.setOnClickListener(mClick);
        }
        executeBindingsOn(title);
    }
}
