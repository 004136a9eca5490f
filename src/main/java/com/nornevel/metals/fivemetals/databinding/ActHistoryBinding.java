/*
 * Holds the two view handles of a list layout, a custom recycler view and the included title bar
 * binding, and registers the title as a child binding so its rebinds and lifecycle follow this
 * one.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

public abstract class ActHistoryBinding extends ViewDataBinding {
    public final MultiRecycleView recyclerView;
    public final ActivityAppTitleBinding title;

    protected ActHistoryBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount,
            MultiRecycleView recyclerView, ActivityAppTitleBinding title) {
        super(bindingComponent, _root, localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
        setContainedBinding(this.title);
    }
}
