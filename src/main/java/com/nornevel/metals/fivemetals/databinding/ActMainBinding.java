/*
 * Declares the main layout's binding: one bottom tab layout handle plus a bindable click listener,
 * which the generated subclass stores and marks dirty through setClick.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.nornevel.metals.fivemetals.widget.commontablayout.CommonTabLayout;

public abstract class ActMainBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClick;
    public final CommonTabLayout tabLayoutBottom;

    protected ActMainBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount,
            CommonTabLayout tabLayoutBottom) {
        super(bindingComponent, _root, localFieldCount);
        this.tabLayoutBottom = tabLayoutBottom;
    }

    public abstract void setClick(View.OnClickListener click);
}
