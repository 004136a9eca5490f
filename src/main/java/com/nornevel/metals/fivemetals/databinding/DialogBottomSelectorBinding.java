/*
 * Base binding for a layout with no bound views or variables. It passes the component, root and
 * field count straight to ViewDataBinding.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class DialogBottomSelectorBinding extends ViewDataBinding {

    protected DialogBottomSelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
