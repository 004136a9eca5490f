/*
 * Typed holder for the act_order_pay layout. Its final fields keep references to the layout's
 * image views, three RelativeLayouts, the submit text view and the included title binding, and one
 * bindable field holds a click listener. Instances come from the static inflate or bind methods,
 * all of which use the act_order_pay layout id through DataBindingUtil, and the caller then
 * supplies the listener with setClick. The implementing subclass decides which views receive that
 * listener.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.R;

/**
 * 支付
 */
public abstract class ActOrderPayBinding extends ViewDataBinding {
    /**
     * Null until setClick runs; getClick returns whatever was stored last.
     */
    @Bindable
    protected View.OnClickListener mClick;

    @NonNull
    public final ImageView checkWallet;

    @NonNull
    public final ImageView checkWx;

    @NonNull
    public final ImageView ckAll;

    @NonNull
    public final RelativeLayout myWallet;

    @NonNull
    public final TextView submit;

    @NonNull
    public final ActivityAppTitleBinding title;

    @NonNull
    public final ImageView wPay;

    @NonNull
    public final ImageView wallet;

    @NonNull
    public final RelativeLayout wxPay;

    @NonNull
    public final RelativeLayout zfpay;

    @NonNull
    public final ImageView zpay;

    /**
     * The subclass locates the views and passes them in; localFieldCount tells the base class how
     * many observed fields to track.
     */
    protected ActOrderPayBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        ImageView checkWallet, ImageView checkWx, ImageView ckAll, RelativeLayout myWallet,
        TextView submit, ActivityAppTitleBinding title, ImageView wPay, ImageView wallet,
        RelativeLayout wxPay, RelativeLayout zfpay, ImageView zpay) {
        super(bindingComponent, root, localFieldCount);
        this.checkWallet = checkWallet;
        this.checkWx = checkWx;
        this.ckAll = ckAll;
        this.myWallet = myWallet;
        this.submit = submit;
        this.title = title;
        // Links the included title binding to this one as its container.
        setContainedBinding(this.title);
        this.wPay = wPay;
        this.wallet = wallet;
        this.wxPay = wxPay;
        this.zfpay = zfpay;
        this.zpay = zpay;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActOrderPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActOrderPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because act_order_pay is the layout tied to this type; with attachToRoot
        // false, root only supplies layout parameters.
        return (ActOrderPayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_order_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActOrderPayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the tree is returned detached, and the caller attaches getRoot() itself.
        return (ActOrderPayBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_order_pay, null, false, bindingComponent);
    }
    public static ActOrderPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated act_order_pay view tree without inflating it again.
     */
    public static ActOrderPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActOrderPayBinding)bind(bindingComponent, view, R.layout.act_order_pay);
    }
}
