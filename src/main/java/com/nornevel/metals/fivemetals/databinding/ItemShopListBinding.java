/*
 * Abstract binding for a shop list row that exposes its image, name text and root layout as final
 * fields. It has one bindable click listener, which the concrete subclass places on the root
 * layout.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemShopListBinding extends ViewDataBinding {
    public final ImageView itemImage;
    public final TextView itemName;
    public final LinearLayout root;
    /**
     * This is the only bound value; the image and name have to be filled in through the public
     * fields.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ItemShopListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView itemImage, TextView itemName, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.root = root;
    }

    public abstract void setClick(View.OnClickListener click);
}
