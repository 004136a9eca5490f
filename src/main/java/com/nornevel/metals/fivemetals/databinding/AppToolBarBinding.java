/*
 * Base for a toolbar binding. It exposes the toolbar's right-hand text view and holds a bindable
 * click listener, which the concrete class applies to that view.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class AppToolBarBinding extends ViewDataBinding {
    /**
     * Bindable, so observers are told of changes under the click id.
     */
    @Bindable
    protected View.OnClickListener mClick;
    public final TextView tvRight;

    protected AppToolBarBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount,
            TextView tvRight) {
        super(bindingComponent, _root, localFieldCount);
        this.tvRight = tvRight;
    }

    public abstract void setClick(View.OnClickListener click);
}
