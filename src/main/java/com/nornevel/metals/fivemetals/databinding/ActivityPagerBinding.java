/*
 * Exposes a pager and an index text view from one layout as final fields, so callers reach them
 * without lookups. It declares no bindable variables.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.widget.widget.PinchImageViewPager;

public abstract class ActivityPagerBinding extends ViewDataBinding {
    public final TextView index;
    public final PinchImageViewPager pager;

    protected ActivityPagerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView index, PinchImageViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.index = index;
        this.pager = pager;
    }
}
