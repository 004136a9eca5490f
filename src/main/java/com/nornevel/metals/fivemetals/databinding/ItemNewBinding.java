/*
 * Abstract binding for a news or comment row that exposes the logo image and the root layout. It
 * holds a bindable click listener and a CommentModel, whose setters the concrete subclass
 * implements to mark them dirty and request a rebind.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nornevel.metals.fivemetals.model.CommentModel;

public abstract class ItemNewBinding extends ViewDataBinding {
    public final ImageView newLogo;
    public final LinearLayout root;
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * executeBindings reads the model's topic and time; a null model leaves both texts empty.
     */
    @Bindable
    protected CommentModel mModel;

    protected ItemNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView newLogo, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newLogo = newLogo;
        this.root = root;
    }

    public abstract void setClick(View.OnClickListener click);

    public abstract void setModel(CommentModel model);
}
