/*
 * Abstract binding for the cart pop-up layout. It holds one final reference per view with an id:
 * the quantity controls (add, reduce, productCount), the attribute list and selector, the stock
 * and price texts, the close areas and the bottom button. It also declares the click-listener
 * variable. The constructor only stores what the concrete subclass passes in, so each field is
 * fixed once the binding is built.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.widget.widget.XCRoundRectImageView;

public abstract class PopCartBinding extends ViewDataBinding {
    /**
     * Each view field is final and public, so callers reach views directly instead of using
     * findViewById.
     */
    public final TextView add;
    public final TextView attrSelect;
    public final TextView bottomBtn;
    public final ImageView close;
    public final RelativeLayout closeOut;
    public final View div1;
    public final TextView productCount;
    public final LinearLayout productGui;
    public final TextView productLogo;
    public final XCRoundRectImageView productLogo1;
    public final RecyclerView productView;
    public final TextView reduce;
    public final RelativeLayout root;
    public final TextView stock;
    public final TextView webPrice;
    @Bindable
    protected View.OnClickListener mClick;

    protected PopCartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView add,
            TextView attrSelect, TextView bottomBtn, ImageView close, RelativeLayout closeOut, View div1,
            TextView productCount, LinearLayout productGui, TextView productLogo, XCRoundRectImageView productLogo1,
            RecyclerView productView, TextView reduce, RelativeLayout root, TextView stock, TextView webPrice) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.add = add;
        this.attrSelect = attrSelect;
        this.bottomBtn = bottomBtn;
        this.close = close;
        this.closeOut = closeOut;
        this.div1 = div1;
        this.productCount = productCount;
        this.productGui = productGui;
        this.productLogo = productLogo;
        this.productLogo1 = productLogo1;
        this.productView = productView;
        this.reduce = reduce;
        this.root = root;
        this.stock = stock;
        this.webPrice = webPrice;
    }

    /**
     * setClick is the only variable this layout declares; a concrete subclass implements it.
     */
    public abstract void setClick(View.OnClickListener click);
}
