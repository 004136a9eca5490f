/*
 * Exposes the phone update form: an edit field nickNameEt, an sms code field, getCode and submit
 * text views, and an included app title. The click listener is stored here and set through
 * setClick.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActUpdatePhoneBinding extends ViewDataBinding {
    /**
     * The implementing class assigns this listener to getCode and submit only; the two edit fields
     * get none.
     */
    @Bindable
    protected View.OnClickListener mClick;
    public final TextView getCode;
    public final EditText nickNameEt;
    public final EditText smsCode;
    public final TextView submit;
    public final ActivityAppTitleBinding title;

    protected ActUpdatePhoneBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount,
            TextView getCode, EditText nickNameEt, EditText smsCode, TextView submit,
            ActivityAppTitleBinding title) {
        super(bindingComponent, _root, localFieldCount);
        this.getCode = getCode;
        this.nickNameEt = nickNameEt;
        this.smsCode = smsCode;
        this.submit = submit;
        this.title = title;
        setContainedBinding(this.title);
    }

    public abstract void setClick(View.OnClickListener click);
}
