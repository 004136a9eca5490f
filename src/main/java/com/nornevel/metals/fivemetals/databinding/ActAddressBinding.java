/*
 * Holds the address layout's views, the addNewAddress text view, a MultiRecycleView and an
 * included title binding, plus the bindable click listener that the concrete subclass applies
 * through setClick.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

public abstract class ActAddressBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClick;
    public final TextView addNewAddress;
    public final MultiRecycleView recyclerView;
    public final ActivityAppTitleBinding title;

    protected ActAddressBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount,
            TextView addNewAddress, MultiRecycleView recyclerView, ActivityAppTitleBinding title) {
        super(bindingComponent, _root, localFieldCount);
        this.addNewAddress = addNewAddress;
        this.recyclerView = recyclerView;
        this.title = title;
        setContainedBinding(this.title);
    }

    /**
     * Only declared here; storing mClick and scheduling a rebind are left to the concrete
     * subclass.
     */
    public abstract void setClick(View.OnClickListener click);
}
