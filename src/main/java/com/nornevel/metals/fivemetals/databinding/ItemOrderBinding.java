/*
 * Abstract binding for an order card. It exposes the delete button, an AutoListView for the
 * order's lines, the status, count and price text views and two nested layouts as final fields.
 * Its one bindable value is a click listener, which the concrete subclass attaches to several of
 * these views.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.widget.widget.AutoListView;

public abstract class ItemOrderBinding extends ViewDataBinding {
    public final TextView deleteOrder;
    public final AutoListView listView;
    public final TextView orderStatus;
    public final LinearLayout root;
    public final LinearLayout rootRoot;
    public final TextView totalCount;
    public final TextView totalPrice;
    /**
     * The same listener is shared by the outer layout, the inner layout and the delete text, so it
     * can tell them apart only by the View it receives.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ItemOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView deleteOrder, AutoListView listView, TextView orderStatus, LinearLayout root, LinearLayout rootRoot,
            TextView totalCount, TextView totalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteOrder = deleteOrder;
        this.listView = listView;
        this.orderStatus = orderStatus;
        this.root = root;
        this.rootRoot = rootRoot;
        this.totalCount = totalCount;
        this.totalPrice = totalPrice;
    }

    public abstract void setClick(View.OnClickListener click);
}
