/*
 * Exposes a search title bar with a back text view, a menu image and a search field, plus the
 * click listener used by the back view. The subclass sets that listener through setClick.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActTitleSearchBinding extends ViewDataBinding {
    /**
     * Only icBack receives this listener; menu and search get none from the binding.
     */
    @Bindable
    protected View.OnClickListener mClick;
    public final TextView icBack;
    public final ImageView menu;
    public final EditText search;

    protected ActTitleSearchBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount,
            TextView icBack, ImageView menu, EditText search) {
        super(bindingComponent, _root, localFieldCount);
        this.icBack = icBack;
        this.menu = menu;
        this.search = search;
    }

    public abstract void setClick(View.OnClickListener click);
}
