/*
 * Abstract binding for a wallet payment-record row that exposes a type text view. It holds a
 * bindable PayRecordBean model, whose setter the concrete subclass implements to push record data
 * into the views.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.model.MyWalletModel;

public abstract class ItemTakeMoneyBinding extends ViewDataBinding {
    public final TextView type;
    /**
     * The model is protected so that the subclass can read it while binding.
     */
    @Bindable
    protected MyWalletModel.PayRecordBean mModel;

    protected ItemTakeMoneyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.type = type;
    }

    public abstract void setModel(MyWalletModel.PayRecordBean model);
}
