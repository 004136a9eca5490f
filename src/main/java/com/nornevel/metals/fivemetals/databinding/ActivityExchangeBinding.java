/*
 * Binds the activity_exchange layout and exposes three members: the recycler list, an EditText
 * with id search, and the included title binding. The protected constructor receives these from
 * the concrete subclass and stores each once. It also registers the title as a contained binding.
 * Static inflate and bind overloads pass R.layout.activity_exchange to DataBindingUtil, using the
 * default component unless the caller supplies one, and cast the result to this type.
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
import android.widget.EditText;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final MultiRecycleView recyclerView;

  @NonNull
  public final EditText search;

  @NonNull
  public final ActivityAppTitleBinding title;

  protected ActivityExchangeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MultiRecycleView recyclerView, EditText search,
      ActivityAppTitleBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.search = search;
    this.title = title;
    // Makes the title binding defer its rebind requests to this binding instead of scheduling its
    // own.
    setContainedBinding(this.title);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root; the
    // binding returned is still this layout's binding.
    return (ActivityExchangeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied and the caller attaches the root.
    return (ActivityExchangeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_exchange, null, false, component);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExchangeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that already holds the activity_exchange hierarchy; no new views are created.
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
