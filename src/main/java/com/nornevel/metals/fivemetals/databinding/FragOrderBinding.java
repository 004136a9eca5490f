/*
 * Base binding that exposes a single MultiRecycleView from its layout as a final field and
 * declares no bindable variables. The subclass supplies the view.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

public abstract class FragOrderBinding extends ViewDataBinding {
    public final MultiRecycleView recyclerView;

    protected FragOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            MultiRecycleView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
