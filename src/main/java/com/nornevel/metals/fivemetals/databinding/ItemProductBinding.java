/*
 * Abstract binding for a product list item that exposes the collected marker, big price, logo and
 * name views as final fields. Its only bindable value is a click listener, which the concrete
 * subclass installs on the item's root.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemProductBinding extends ViewDataBinding {
    public final TextView collected;
    public final TextView priceBig;
    public final ImageView productLogo;
    public final TextView productName;
    /**
     * None of the view fields shows this listener; it goes onto the root layout, which only the
     * subclass holds.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ItemProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView collected, TextView priceBig, ImageView productLogo, TextView productName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collected = collected;
        this.priceBig = priceBig;
        this.productLogo = productLogo;
        this.productName = productName;
    }

    public abstract void setClick(View.OnClickListener click);
}
