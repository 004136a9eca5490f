/*
 * Base for a shopping cart screen binding. It holds the select-all check box, the included toolbar
 * binding, the cart list, the price and submit views, and a bindable click listener. The toolbar
 * binding is registered as contained right after it is assigned, so calls made on this binding can
 * be forwarded to it.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

public abstract class ActivityShopcartBinding extends ViewDataBinding {
    public final CheckBox ckAll;
    public final AppToolBarBinding cludeToolbar;
    public final TextView deleteAll;
    public final LinearLayout gotopay;
    public final MultiRecycleView swCart;
    public final TextView tvPriceCount;
    public final TextView tvSubmit;
    @Bindable
    protected View.OnClickListener mClick;

    protected ActivityShopcartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CheckBox ckAll, AppToolBarBinding cludeToolbar, TextView deleteAll, LinearLayout gotopay,
            MultiRecycleView swCart, TextView tvPriceCount, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ckAll = ckAll;
        this.cludeToolbar = cludeToolbar;
        setContainedBinding(this.cludeToolbar);
        this.deleteAll = deleteAll;
        this.gotopay = gotopay;
        this.swCart = swCart;
        this.tvPriceCount = tvPriceCount;
        this.tvSubmit = tvSubmit;
    }

    /**
     * The concrete class stores the listener, marks it dirty and schedules a rebind.
     */
    public abstract void setClick(View.OnClickListener click);
}
