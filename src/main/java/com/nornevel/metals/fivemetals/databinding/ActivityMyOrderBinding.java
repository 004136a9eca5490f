/*
 * Holds direct references to a tab strip and to the binding of an included title layout, both
 * filled in once by a subclass constructor.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.nornevel.metals.fivemetals.widget.commontablayout.CommonTabLayout;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
    public final CommonTabLayout commonTab;
    public final ActivityAppTitleBinding title;

    protected ActivityMyOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CommonTabLayout commonTab, ActivityAppTitleBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTab = commonTab;
        this.title = title;
        // Registers the included title binding as a child of this one, so calls made on the parent
        // can be forwarded to it.
        setContainedBinding(this.title);
    }
}
