/*
 * Exposes a single TextView, itemName, along with a bindable click listener and a bindable
 * ProductCateModels. The subclass implements the setters and binds both values onto that one view.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.model.ProductCateModels;

public abstract class ItemClassNameBinding extends ViewDataBinding {
    public final TextView itemName;
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * The subclass reads this model's topic for itemName's text, and a null model is tolerated.
     */
    @Bindable
    protected ProductCateModels mModel;

    protected ItemClassNameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView itemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemName = itemName;
    }

    public abstract void setClick(View.OnClickListener click);

    public abstract void setModel(ProductCateModels model);
}
