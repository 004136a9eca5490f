/*
 * Base of a registration screen binding. It holds the phone, password and code inputs, four text
 * views, and one bindable click listener that the concrete class stores and applies. The
 * constructor only assigns the views, and setClick is left to the subclass.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    public final TextView btnRegister;
    public final EditText edPass;
    public final EditText edPhone;
    public final EditText edYzm;
    public final TextView imgLookpass;
    public final TextView tvReturnLogin;
    public final TextView tvYzm;
    /**
     * Marked bindable so that a change can be announced to property observers under its own id.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView btnRegister, EditText edPass, EditText edPhone, EditText edYzm, TextView imgLookpass,
            TextView tvReturnLogin, TextView tvYzm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.edPass = edPass;
        this.edPhone = edPhone;
        this.edYzm = edYzm;
        this.imgLookpass = imgLookpass;
        this.tvReturnLogin = tvReturnLogin;
        this.tvYzm = tvYzm;
    }

    public abstract void setClick(View.OnClickListener click);
}
