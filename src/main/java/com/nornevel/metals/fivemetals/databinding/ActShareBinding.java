/*
 * Exposes the share screen's views: copy, save, wx and wxFriend text views, a logo, a root layout
 * and an included app title.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActShareBinding extends ViewDataBinding {
    public final TextView copy;
    public final ImageView logo;
    public final LinearLayout root;
    public final TextView save;
    public final ActivityAppTitleBinding title;
    public final TextView wx;
    public final TextView wxFriend;
    /**
     * Listener that the implementing class assigns to the four text views on each binding pass;
     * set it through setClick rather than directly, so the change is flagged and a rebind is
     * requested.
     */
    @Bindable
    protected View.OnClickListener mClick;

    protected ActShareBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView copy,
            ImageView logo, LinearLayout root, TextView save, ActivityAppTitleBinding title, TextView wx, TextView wxFriend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copy = copy;
        this.logo = logo;
        this.root = root;
        this.save = save;
        this.title = title;
        // Only the included title is registered as a contained binding; every other field is a
        // plain view.
        setContainedBinding(this.title);
        this.wx = wx;
        this.wxFriend = wxFriend;
    }

    public abstract void setClick(View.OnClickListener click);
}
