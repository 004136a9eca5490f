/*
 * Abstract binding for a history row that exposes the logo image and the root layout. It holds
 * three bindable values: a click listener, a long-click listener and a HistoryModel. Subclasses
 * implement the setters, which mark those values dirty so the views get refreshed.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nornevel.metals.fivemetals.model.HistoryModel;

public abstract class ItemHistoryBinding extends ViewDataBinding {
    public final ImageView productLogo;
    public final LinearLayout root;
    /**
     * These fields are protected so that the concrete binding can read them directly in
     * executeBindings when it writes them to views.
     */
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected View.OnLongClickListener mLongClick;
    @Bindable
    protected HistoryModel mModel;

    protected ItemHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView productLogo, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productLogo = productLogo;
        this.root = root;
    }

    public abstract void setClick(View.OnClickListener click);

    public abstract void setLongClick(View.OnLongClickListener longClick);

    public abstract void setModel(HistoryModel model);
}
