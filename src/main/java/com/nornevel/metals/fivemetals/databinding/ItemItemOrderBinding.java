/*
 * Abstract binding for one product line inside an order. It exposes the logo image and the
 * attribute, name, quantity and price text views as final fields. It declares no bindable
 * variables, so all content goes through these fields.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemItemOrderBinding extends ViewDataBinding {
    public final TextView attr;
    public final ImageView productLogo;
    public final TextView productName;
    public final TextView productNum;
    public final TextView productPrice;

    protected ItemItemOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView attr, ImageView productLogo, TextView productName, TextView productNum, TextView productPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attr = attr;
        this.productLogo = productLogo;
        this.productName = productName;
        this.productNum = productNum;
        this.productPrice = productPrice;
    }
}
