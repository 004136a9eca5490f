/*
 * Holds the two view handles of a web page layout, a progress-showing web view and the included
 * title bar binding, and registers the title as a child binding so it rebinds and follows the
 * lifecycle together with this one.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import com.nornevel.metals.fivemetals.widget.widget.ProgressWebView;

public abstract class ActH5Binding extends ViewDataBinding {
    public final ProgressWebView progressBar;
    public final ActivityAppTitleBinding title;

    protected ActH5Binding(DataBindingComponent bindingComponent, View _root, int localFieldCount,
            ProgressWebView progressBar, ActivityAppTitleBinding title) {
        super(bindingComponent, _root, localFieldCount);
        this.progressBar = progressBar;
        this.title = title;
        setContainedBinding(this.title);
    }
}
