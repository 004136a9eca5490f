/*
 * Declares the typed view handles for the order confirmation layout, together with the bindable
 * click listener that subclasses apply. The constructor only stores the views it is handed and
 * registers the included title binding as a child, so the concrete subclass decides which mapped
 * slot becomes each field. Callers set the listener through setClick, which the subclass turns
 * into a dirty bit and a rebind request.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.nornevel.metals.fivemetals.widget.widget.AutoListView;

public abstract class ActConfirmOrderBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClick;
    public final LinearLayout address;
    public final LinearLayout addressWith;
    public final TextView addressWithNo;
    public final TextView allPrice;
    public final TextView allPriceWithEms;
    public final EditText buyertips;
    public final TextView detailaddress;
    public final AutoListView listView;
    public final TextView productNum;
    public final LinearLayout root;
    public final TextView submit;
    public final TextView tips;
    public final ActivityAppTitleBinding title;
    public final TextView username;
    public final TextView userphone;

    protected ActConfirmOrderBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount,
            LinearLayout address, LinearLayout addressWith, TextView addressWithNo, TextView allPrice,
            TextView allPriceWithEms, EditText buyertips, TextView detailaddress, AutoListView listView,
            TextView productNum, LinearLayout root, TextView submit, TextView tips,
            ActivityAppTitleBinding title, TextView username, TextView userphone) {
        super(bindingComponent, _root, localFieldCount);
        this.address = address;
        this.addressWith = addressWith;
        this.addressWithNo = addressWithNo;
        this.allPrice = allPrice;
        this.allPriceWithEms = allPriceWithEms;
        this.buyertips = buyertips;
        this.detailaddress = detailaddress;
        this.listView = listView;
        this.productNum = productNum;
        this.root = root;
        this.submit = submit;
        this.tips = tips;
        this.title = title;
        this.username = username;
        this.userphone = userphone;
        // Registering the title as a child lets this binding's rebind and lifecycle handling reach
        // the title bar binding.
        setContainedBinding(this.title);
    }

    public abstract void setClick(View.OnClickListener click);
}
