/*
 * Holds typed references for the product-list layout, namely a tab strip, a frame container and
 * the binding of an included search-title layout, plus static factories that inflate or bind the
 * act_product_list layout. The constructor stores the three references and then registers the
 * included binding with setContainedBinding, so it is tied to this binding as its parent.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.nornevel.metals.fivemetals.widget.commontablayout.CommonTabLayout;

public abstract class ActProductListBinding extends ViewDataBinding {

        @NonNull
    public final CommonTabLayout commonTab;
        @NonNull
    public final FrameLayout frame;
        @NonNull
    public final ActTitleSearchBinding title;

        protected ActProductListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CommonTabLayout commonTab
        , FrameLayout frame
        , ActTitleSearchBinding title
        ) {
            // Fields are set after the superclass is built, and setContainedBinding runs only once
            // title is stored.
            super(_bindingComponent, _root, _localFieldCount);
                this.commonTab = commonTab;
                this.frame = frame;
                this.title = title;
                    setContainedBinding(this.title);
        }

    @NonNull
    public static ActProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the new tree is added to root; otherwise root only lends layout
        // params and may be null.
        return android.databinding.DataBindingUtil.<ActProductListBinding>inflate(inflater, com.nornevel.metals.fivemetals.R.layout.act_product_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActProductListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActProductListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller must place the returned root
        // view itself.
        return android.databinding.DataBindingUtil.<ActProductListBinding>inflate(inflater, com.nornevel.metals.fivemetals.R.layout.act_product_list, null, false, bindingComponent);
    }
    public static ActProductListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActProductListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an act_product_list tree for the cast to give the matching
        // binding.
        return (ActProductListBinding)bind(bindingComponent, view, com.nornevel.metals.fivemetals.R.layout.act_product_list);
    }
}
