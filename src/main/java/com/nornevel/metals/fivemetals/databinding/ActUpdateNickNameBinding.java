/*
 * Exposes the nickname update screen, whose only bound part is an included app title; the
 * constructor registers it as a contained binding so its rebinds go through this binding.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActUpdateNickNameBinding extends ViewDataBinding {
    public final ActivityAppTitleBinding title;

    protected ActUpdateNickNameBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount,
            ActivityAppTitleBinding title) {
        super(bindingComponent, _root, localFieldCount);
        this.title = title;
        setContainedBinding(this.title);
    }
}
