/*
 * Abstract binding for a machine list item. It exposes an image and a name text view as final
 * fields for callers to fill in, and has no bindable variables.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemMachineBinding extends ViewDataBinding {
    public final ImageView itemImage;
    public final TextView itemName;

    protected ItemMachineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView itemImage, TextView itemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemName = itemName;
    }
}
