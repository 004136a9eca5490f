/*
 * Base binding for a layout with no bound views or variables. It only passes the component, root
 * and field count on to ViewDataBinding.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class AddressFooterBinding extends ViewDataBinding {

    protected AddressFooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
