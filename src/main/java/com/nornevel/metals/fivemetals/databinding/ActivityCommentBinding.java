/*
 * Exposes the comment screen's views: a MultiRecycleView list and an included app title. The
 * constructor registers the title as a contained binding so its rebinds run with this binding's,
 * and stores the recycler view as it is.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

public abstract class ActivityCommentBinding extends ViewDataBinding {
    public final MultiRecycleView recyclerView;
    public final ActivityAppTitleBinding title;

    protected ActivityCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            MultiRecycleView recyclerView, ActivityAppTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.title = title;
        setContainedBinding(this.title);
    }
}
