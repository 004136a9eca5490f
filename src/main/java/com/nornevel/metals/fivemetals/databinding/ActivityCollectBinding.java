/*
 * Binds the activity_collect layout, exposing its recycler list and its included title binding as
 * final fields. Every inflate overload ends in a call that passes R.layout.activity_collect to
 * DataBindingUtil and casts the result. The overloads without a component use DataBindingUtil's
 * default component. The bind overloads wrap a view that was already inflated from that layout. A
 * concrete subclass supplies the views through the protected constructor.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  @NonNull
  public final MultiRecycleView recyclerView;

  @NonNull
  public final ActivityAppTitleBinding title;

  protected ActivityCollectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MultiRecycleView recyclerView, ActivityAppTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
    // Registers the title binding as contained, so that its rebind requests go to this binding and
    // it runs inside this binding's passes.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityCollectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and attachToRoot is false, so the caller has to place the returned root
    // view in a hierarchy itself.
    return (ActivityCollectBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_collect, null, false, component);
  }

  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCollectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view rather than inflating a new one; the layout id tells the library
    // which binding class to build.
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
