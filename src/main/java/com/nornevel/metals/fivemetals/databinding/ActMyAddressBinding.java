/*
 * Declares the typed view handles for the edit-address layout: name, phone and detail text inputs,
 * a check box, a delete text and a save text. It also holds the bindable click listener that the
 * subclass applies. The constructor stores the views it is handed and registers the included title
 * binding as a child, so the title's rebinds and lifecycle follow this binding.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActMyAddressBinding extends ViewDataBinding {
    /**
     * The subclass reads this field during executeBindings, after setClick has stored it and
     * marked it dirty.
     */
    @Bindable
    protected View.OnClickListener mClick;
    public final LinearLayout address;
    public final CheckBox ckAll;
    public final TextView deleteAddress;
    public final TextView detailAddress;
    public final EditText detailAddressEt;
    public final LinearLayout root;
    public final TextView save;
    public final ActivityAppTitleBinding title;
    public final EditText userPhone;
    public final EditText username;

    protected ActMyAddressBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount,
            LinearLayout address, CheckBox ckAll, TextView deleteAddress, TextView detailAddress,
            EditText detailAddressEt, LinearLayout root, TextView save, ActivityAppTitleBinding title,
            EditText userPhone, EditText username) {
        super(bindingComponent, _root, localFieldCount);
        this.address = address;
        this.ckAll = ckAll;
        this.deleteAddress = deleteAddress;
        this.detailAddress = detailAddress;
        this.detailAddressEt = detailAddressEt;
        this.root = root;
        this.save = save;
        this.title = title;
        this.userPhone = userPhone;
        this.username = username;
        setContainedBinding(this.title);
    }

    public abstract void setClick(View.OnClickListener click);
}
