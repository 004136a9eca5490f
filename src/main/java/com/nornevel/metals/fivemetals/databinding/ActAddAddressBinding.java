/*
 * Base for a layout with no variables and no named views; it only passes its arguments on to
 * ViewDataBinding.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActAddAddressBinding extends ViewDataBinding {

    protected ActAddAddressBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount) {
        super(bindingComponent, _root, localFieldCount);
    }
}
