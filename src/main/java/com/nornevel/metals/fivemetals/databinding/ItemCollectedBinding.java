/*
 * Gives typed access to the five views of a collected-item row through public final fields. It
 * declares three bindable variables: a click listener, a long-click listener and a
 * MyCollectedModel. The constructor stores the views, and the abstract setters record each
 * variable and schedule its binding.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.model.MyCollectedModel;

public abstract class ItemCollectedBinding extends ViewDataBinding {
    public final TextView already;
    public final TextView productBigPrice;
    public final ImageView productLogo;
    public final TextView productSmallPrice;
    public final LinearLayout root;
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * Kept separate from mClick so that each can change on its own, even though the subclass
     * attaches both to the same root view.
     */
    @Bindable
    protected View.OnLongClickListener mLongClick;
    @Bindable
    protected MyCollectedModel mModel;

    protected ItemCollectedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView already, TextView productBigPrice, ImageView productLogo, TextView productSmallPrice,
            LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.already = already;
        this.productBigPrice = productBigPrice;
        this.productLogo = productLogo;
        this.productSmallPrice = productSmallPrice;
        this.root = root;
    }

    public abstract void setClick(View.OnClickListener click);

    public abstract void setLongClick(View.OnLongClickListener longClick);

    public abstract void setModel(MyCollectedModel model);
}
