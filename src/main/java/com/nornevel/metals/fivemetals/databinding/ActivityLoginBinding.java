/*
 * Exposes the login screen's views to code: the login button btLogin, three edit fields (button2,
 * button3, edYzm), a LinearLayout button6, a frame, and the text views imgLookpass, tvNouser,
 * tvRegister, tvResetpass and tvYzm. One click listener, set through setClick, serves the
 * clickable text views.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final TextView btLogin;
    public final EditText button2;
    public final EditText button3;
    public final LinearLayout button6;
    public final EditText edYzm;
    public final FrameLayout frame;
    public final TextView imgLookpass;
    public final TextView tvNouser;
    public final TextView tvRegister;
    public final TextView tvResetpass;
    public final TextView tvYzm;
    /**
     * Assigned by the implementing class to btLogin, imgLookpass, tvNouser, tvRegister,
     * tvResetpass and tvYzm; the edit fields, button6 and frame receive no listener from the
     * binding.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView btLogin, EditText button2, EditText button3, LinearLayout button6, EditText edYzm, FrameLayout frame,
            TextView imgLookpass, TextView tvNouser, TextView tvRegister, TextView tvResetpass, TextView tvYzm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.button2 = button2;
        this.button3 = button3;
        this.button6 = button6;
        this.edYzm = edYzm;
        this.frame = frame;
        this.imgLookpass = imgLookpass;
        this.tvNouser = tvNouser;
        this.tvRegister = tvRegister;
        this.tvResetpass = tvResetpass;
        this.tvYzm = tvYzm;
    }

    public abstract void setClick(View.OnClickListener click);
}
