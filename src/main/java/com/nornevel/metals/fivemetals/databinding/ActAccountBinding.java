/*
 * Data-binding holder for the account screen's layout: it keeps the phone, password and user-name
 * views and the included title bar's binding, and a subclass applies the bindable click listener
 * that the screen passes to setClick.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActAccountBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClick;
    public final LinearLayout phone;
    public final TextView phoneNum;
    public final LinearLayout pwd;
    public final ActivityAppTitleBinding title;
    public final TextView username;

    protected ActAccountBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount,
            LinearLayout phone, TextView phoneNum, LinearLayout pwd, ActivityAppTitleBinding title,
            TextView username) {
        super(bindingComponent, _root, localFieldCount);
        this.phone = phone;
        this.phoneNum = phoneNum;
        this.pwd = pwd;
        this.title = title;
        this.username = username;
        // Registers the included title binding so that it is bound and refreshed together with
        // this one.
        setContainedBinding(this.title);
    }

    public abstract void setClick(View.OnClickListener click);
}
