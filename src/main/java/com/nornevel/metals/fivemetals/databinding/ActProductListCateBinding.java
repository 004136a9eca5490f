/*
 * Exposes the product-list screen's views to code: an included category bar, an included search
 * title and a MultiRecycleView list, all handed in by a subclass constructor.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

public abstract class ActProductListCateBinding extends ViewDataBinding {
    public final ActTitleCateBinding cateTitle;
    public final MultiRecycleView recyclerView;
    public final ActTitleSearchBinding title;

    protected ActProductListCateBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ActTitleCateBinding cateTitle, MultiRecycleView recyclerView, ActTitleSearchBinding title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cateTitle = cateTitle;
        // Both included bindings are registered as contained bindings, so their rebinds run with
        // this one; the recycler view is a plain view and is only stored.
        setContainedBinding(this.cateTitle);
        this.recyclerView = recyclerView;
        this.title = title;
        setContainedBinding(this.title);
    }
}
