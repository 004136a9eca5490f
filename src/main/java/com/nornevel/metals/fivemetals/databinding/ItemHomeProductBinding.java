/*
 * Abstract binding for a home-screen product card. It exposes the card layout, its round image and
 * the name, price and count text views as public fields for callers to fill in. It also holds one
 * bindable click listener, whose setter the concrete subclass implements.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemHomeProductBinding extends ViewDataBinding {
    public final LinearLayout item;
    public final TextView productCount;
    public final TextView productName;
    public final TextView productPrice;
    public final ImageView roundImage;
    /**
     * The click listener is the only bindable value here. The text and image content has to be set
     * by callers through the public view fields above.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ItemHomeProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout item, TextView productCount, TextView productName, TextView productPrice,
            ImageView roundImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.productCount = productCount;
        this.productName = productName;
        this.productPrice = productPrice;
        this.roundImage = roundImage;
    }

    public abstract void setClick(View.OnClickListener click);
}
