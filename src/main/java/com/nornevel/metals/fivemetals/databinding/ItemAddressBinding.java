/*
 * Gives typed access to the five views of an address row (a CheckBox, the delete, detail address
 * and edit TextViews, and the LinearLayout root). It declares two bindable variables, a click
 * listener and an AddressModel. The subclass implements both setters, and each stores its value
 * and schedules the pass that applies it.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.model.AddressModel;

public abstract class ItemAddressBinding extends ViewDataBinding {
    public final CheckBox ckAll;
    public final TextView delete;
    public final TextView detailAddress;
    public final TextView edit;
    public final LinearLayout root;
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * The subclass shows this model's user and phone. A null model is allowed and clears both
     * texts.
     */
    @Bindable
    protected AddressModel mModel;

    protected ItemAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CheckBox ckAll, TextView delete, TextView detailAddress, TextView edit, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ckAll = ckAll;
        this.delete = delete;
        this.detailAddress = detailAddress;
        this.edit = edit;
        this.root = root;
    }

    public abstract void setClick(View.OnClickListener click);

    public abstract void setModel(AddressModel model);
}
