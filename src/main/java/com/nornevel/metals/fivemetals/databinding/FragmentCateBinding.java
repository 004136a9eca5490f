/*
 * Base binding that exposes two lists from one layout, a plain RecyclerView and a
 * MultiRecycleView, as final fields set once by the subclass constructor. It declares no bindable
 * variables.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

public abstract class FragmentCateBinding extends ViewDataBinding {
    public final RecyclerView recyclerL;
    public final MultiRecycleView recyclerR;

    protected FragmentCateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerL, MultiRecycleView recyclerR) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerL = recyclerL;
        this.recyclerR = recyclerR;
    }
}
