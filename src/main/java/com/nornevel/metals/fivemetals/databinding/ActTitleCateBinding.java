/*
 * Exposes a category sort bar of five LinearLayout tabs (all, sell, price, hit, option), each
 * paired with its own text view, plus one click listener shared by the tabs. The abstract setClick
 * is the entry point for changing that listener.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActTitleCateBinding extends ViewDataBinding {
    /**
     * Read by the implementing class on each binding pass and assigned to all five tab layouts,
     * not to the text views inside them; a null value is assigned as it is.
     */
    @Bindable
    protected View.OnClickListener mClick;
    public final LinearLayout all;
    public final TextView allText;
    public final LinearLayout hit;
    public final TextView hitText;
    public final LinearLayout option;
    public final TextView optionText;
    public final LinearLayout price;
    public final TextView priceText;
    public final LinearLayout sell;
    public final TextView sellText;

    protected ActTitleCateBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount,
            LinearLayout all, TextView allText, LinearLayout hit, TextView hitText, LinearLayout option,
            TextView optionText, LinearLayout price, TextView priceText, LinearLayout sell, TextView sellText) {
        super(bindingComponent, _root, localFieldCount);
        this.all = all;
        this.allText = allText;
        this.hit = hit;
        this.hitText = hitText;
        this.option = option;
        this.optionText = optionText;
        this.price = price;
        this.priceText = priceText;
        this.sell = sell;
        this.sellText = sellText;
    }

    public abstract void setClick(View.OnClickListener click);
}
