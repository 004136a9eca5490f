/*
 * Typed holder for the act_order_detail layout. Its final fields keep references to the layout's
 * views and to the included title binding, and two bindable fields hold a click listener and an
 * OrderDetailModel. Callers get an instance from one of the static inflate or bind methods, which
 * all go through DataBindingUtil with the act_order_detail layout id, and then call setModel and
 * setClick. The setters are abstract, so the implementing subclass decides which views a new value
 * reaches. The getters here only return what was last stored.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.model.OrderDetailModel;
import com.nornevel.metals.fivemetals.widget.widget.AutoListView;

/**
 * 订单详情
 */
public abstract class ActOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addressWith;

    @NonNull
    public final TextView buyer;

    @NonNull
    public final TextView cancelOrder;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final TextView detailaddress;

    @NonNull
    public final TextView freight;

    @NonNull
    public final AutoListView listView;

    @NonNull
    public final TextView orderSn;

    @NonNull
    public final TextView orderStatus;

    @NonNull
    public final TextView pay;

    @NonNull
    public final TextView price;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView time;

    @NonNull
    public final ActivityAppTitleBinding title;

    @NonNull
    public final TextView unit;

    @NonNull
    public final TextView username;

    @NonNull
    public final TextView userphone;

    /**
     * Both bindable fields start null, and the getters return null until the matching setter has
     * stored a value.
     */
    @Bindable
    protected View.OnClickListener mClick;

    @Bindable
    protected OrderDetailModel mModel;

    /**
     * root is the layout's outer view and goes to the base class, while root1 is the view whose id
     * is root and becomes the root field; two parameters cannot share the name root.
     */
    protected ActOrderDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        LinearLayout addressWith, TextView buyer, TextView cancelOrder, TextView createTime,
        TextView detailaddress, TextView freight, AutoListView listView, TextView orderSn,
        TextView orderStatus, TextView pay, TextView price, LinearLayout root1, TextView time,
        ActivityAppTitleBinding title, TextView unit, TextView username, TextView userphone) {
        super(bindingComponent, root, localFieldCount);
        this.addressWith = addressWith;
        this.buyer = buyer;
        this.cancelOrder = cancelOrder;
        this.createTime = createTime;
        this.detailaddress = detailaddress;
        this.freight = freight;
        this.listView = listView;
        this.orderSn = orderSn;
        this.orderStatus = orderStatus;
        this.pay = pay;
        this.price = price;
        this.root = root1;
        this.time = time;
        this.title = title;
        // Links the included title binding to this one as its container.
        setContainedBinding(this.title);
        this.unit = unit;
        this.username = username;
        this.userphone = userphone;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setModel(@Nullable OrderDetailModel model);

    @Nullable
    public OrderDetailModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because act_order_detail is the layout tied to this binding type; with
        // attachToRoot false, root only supplies layout parameters and the tree is not added to
        // it.
        return (ActOrderDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_order_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the inflated tree is returned detached, and the
        // caller must add getRoot() to a parent itself.
        return (ActOrderDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_order_detail, null, false, bindingComponent);
    }
    public static ActOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view tree already inflated from act_order_detail instead of inflating a new one.
     */
    public static ActOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActOrderDetailBinding)bind(bindingComponent, view, R.layout.act_order_detail);
    }
}
