/*
 * Attaches one click listener to six header views: edit, mes, lookMore and the three hot-sell
 * rows. setClick, or setVariable with BR.click, stores the listener, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock, and if either bit is set it assigns the current listener to all six views. The other
 * header views are only located, never bound.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.widget.CircleIndicator;
import com.nornevel.metals.fivemetals.widget.widget.MarqueeView;
import com.nornevel.metals.fivemetals.widget.widget.XCRoundRectImageView;
import com.youth.banner.Banner;

public class FragmentHomeHeadBindingImpl extends FragmentHomeHeadBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views are found by id and mapped to slots 7 to 20. Slots 1 to 6 are the six click
        // targets, which mapBindings finds by their binding tags instead; that is why the
        // constructor later clears those tags.
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.textView7, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.hot_container, 11);
        sViewsWithIds.put(R.id.round_image_hot1, 12);
        sViewsWithIds.put(R.id.product_name_hot1, 13);
        sViewsWithIds.put(R.id.product_price_hot1, 14);
        sViewsWithIds.put(R.id.round_image_hot2, 15);
        sViewsWithIds.put(R.id.product_name_hot2, 16);
        sViewsWithIds.put(R.id.product_price_hot2, 17);
        sViewsWithIds.put(R.id.round_image_hot3, 18);
        sViewsWithIds.put(R.id.product_name_hot3, 19);
        sViewsWithIds.put(R.id.product_price_hot3, 20);
    }
    // 0x1: click, 0x2: all
    private long mDirtyFlags = -1L;

    public FragmentHomeHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 21 is one past index 20, the highest slot read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FragmentHomeHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Banner) bindings[7], (TextView) bindings[1], (LinearLayout) bindings[11],
                (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6],
                (CircleIndicator) bindings[10], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[13],
                (TextView) bindings[16], (TextView) bindings[19], (TextView) bindings[14], (TextView) bindings[17],
                (TextView) bindings[20], (XCRoundRectImageView) bindings[12], (XCRoundRectImageView) bindings[15],
                (XCRoundRectImageView) bindings[18], (MarqueeView) bindings[8], (ViewPager) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags left on the six tag-located views now that they are captured.
        edit.setTag(null);
        mes.setTag(null);
        lookMore.setTag(null);
        hotSell01.setTag(null);
        hotSell02.setTag(null);
        hotSell03.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the all bit. Since executeBindings tests against 0x3, this alone makes the
        // next pass reattach the listener, and that listener is null if setClick was never called.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, so the caller can tell the variable is not handled here.
        // Passing something that is not a listener under BR.click makes the cast throw.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        // Example: after construction the flags are 0x2, and after setClick alone they are 0x1.
        // Either value ANDed with 0x3 is nonzero, so all six listeners are set. The flags were
        // copied and cleared before this test, so a setClick that arrives during the pass sets a
        // fresh bit and schedules another pass.
        if ((dirtyFlags & 0x3L) != 0) {
            edit.setOnClickListener(mClick);
            mes.setOnClickListener(mClick);
            lookMore.setOnClickListener(mClick);
            hotSell01.setOnClickListener(mClick);
            hotSell02.setOnClickListener(mClick);
            hotSell03.setOnClickListener(mClick);
        }
    }
}
