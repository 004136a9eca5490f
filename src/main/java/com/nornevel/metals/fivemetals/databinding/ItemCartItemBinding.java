/*
 * Gives typed access to the eight views of a cart row through public final fields, together with a
 * bindable click listener and a bindable CartItemModel. The constructor only stores the views that
 * the subclass finds. The abstract setters are where each value is recorded and a rebind is
 * requested.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.model.CartItemModel;

public abstract class ItemCartItemBinding extends ViewDataBinding {
    public final TextView cartAdd;
    public final TextView cartCart;
    public final TextView cartReduce;
    public final CheckBox ckAll;
    public final TextView priceBig;
    public final TextView priceSmall;
    public final ImageView productLogo;
    public final LinearLayout root;
    /**
     * The subclass sets this one listener on the root row, cartReduce and cartAdd, so its handler
     * has to tell those views apart by the clicked view it receives.
     */
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected CartItemModel mModel;

    protected ItemCartItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView cartAdd, TextView cartCart, TextView cartReduce, CheckBox ckAll, TextView priceBig,
            TextView priceSmall, ImageView productLogo, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartAdd = cartAdd;
        this.cartCart = cartCart;
        this.cartReduce = cartReduce;
        this.ckAll = ckAll;
        this.priceBig = priceBig;
        this.priceSmall = priceSmall;
        this.productLogo = productLogo;
        this.root = root;
    }

    public abstract void setClick(View.OnClickListener click);

    public abstract void setModel(CartItemModel model);
}
