/*
 * Declares the wallet layout's binding: two text views that take clicks, the included title
 * binding, and two bindable variables, a click listener and a wallet model whose amount the
 * generated subclass displays. The constructor registers the title as a child so its rebinds and
 * lifecycle follow this binding.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;
import com.nornevel.metals.fivemetals.model.MyWalletModel;

public abstract class ActMyWalletBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClick;
    @Bindable
    protected MyWalletModel mModel;
    public final TextView exchange;
    public final TextView take;
    public final ActivityAppTitleBinding title;

    protected ActMyWalletBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount,
            TextView exchange, TextView take, ActivityAppTitleBinding title) {
        super(bindingComponent, _root, localFieldCount);
        this.exchange = exchange;
        this.take = take;
        this.title = title;
        setContainedBinding(this.title);
    }

    public abstract void setClick(View.OnClickListener click);

    public abstract void setModel(MyWalletModel model);
}
