/*
 * Holds the views of the about-us layout, three text views and an included title binding, plus the
 * click listener variable; the concrete subclass decides when that listener reaches the views.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ActAboutUsBinding extends ViewDataBinding {
    /**
     * Marked bindable, so notifyPropertyChanged with BR.click reports changes to this field.
     */
    @Bindable
    protected View.OnClickListener mClick;
    public final TextView about;
    public final TextView all;
    public final ActivityAppTitleBinding title;
    public final TextView zhengce;

    protected ActAboutUsBinding(DataBindingComponent bindingComponent, View _root, int localFieldCount,
            TextView about, TextView all, ActivityAppTitleBinding title, TextView zhengce) {
        super(bindingComponent, _root, localFieldCount);
        this.about = about;
        this.all = all;
        this.title = title;
        this.zhengce = zhengce;
        setContainedBinding(this.title);
    }

    public abstract void setClick(View.OnClickListener click);
}
