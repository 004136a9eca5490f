/*
 * Binds the activity_forget layout, exposing 25 views as final fields: seven TextViews, five
 * ConstraintLayouts, one RelativeLayout, five EditTexts, one FrameLayout, two ImageViews and four
 * plain Views. The protected constructor receives each view from the concrete subclass and stores
 * it once; this layout has no included binding to register. The only variable is a click listener,
 * which the subclass's setClick stores in mClick and getClick returns. Static inflate and bind
 * overloads pass R.layout.activity_forget to DataBindingUtil, using the default component unless
 * one is given, and cast the result to this type.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.R;

public abstract class ActivityForgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btCode;

  @NonNull
  public final TextView btResetPass;

  @NonNull
  public final ConstraintLayout consItem1;

  @NonNull
  public final ConstraintLayout consItem2;

  @NonNull
  public final ConstraintLayout consItem3;

  @NonNull
  public final ConstraintLayout consItem4;

  @NonNull
  public final ConstraintLayout consItem5;

  @NonNull
  public final RelativeLayout consItemTitle;

  @NonNull
  public final EditText edAffirm;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edNewpass;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edTxCode;

  @NonNull
  public final FrameLayout fraNet;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @Bindable
  protected View.OnClickListener mClick;

  protected ActivityForgetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btCode, TextView btResetPass, ConstraintLayout consItem1,
      ConstraintLayout consItem2, ConstraintLayout consItem3, ConstraintLayout consItem4,
      ConstraintLayout consItem5, RelativeLayout consItemTitle, EditText edAffirm, EditText edCode,
      EditText edNewpass, EditText edPhone, EditText edTxCode, FrameLayout fraNet, ImageView icBack,
      ImageView ivCode, TextView textView, TextView textView20, TextView textView21,
      TextView textView22, TextView textView23, View viewLine1, View viewLine2, View viewLine3,
      View viewLine4) {
    // The field count from the subclass is 0 here, so the base class observes nothing for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btCode = btCode;
    this.btResetPass = btResetPass;
    this.consItem1 = consItem1;
    this.consItem2 = consItem2;
    this.consItem3 = consItem3;
    this.consItem4 = consItem4;
    this.consItem5 = consItem5;
    this.consItemTitle = consItemTitle;
    this.edAffirm = edAffirm;
    this.edCode = edCode;
    this.edNewpass = edNewpass;
    this.edPhone = edPhone;
    this.edTxCode = edTxCode;
    this.fraNet = fraNet;
    this.icBack = icBack;
    this.ivCode = ivCode;
    this.textView = textView;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * Implementations store the listener and request a rebind; views receive it only when bindings
   * execute, not during this call.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the new hierarchy is added to root;
    // otherwise root, if given, only provides layout parameters.
    return (ActivityForgetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_forget, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return (ActivityForgetBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_forget, null, false, component);
  }

  public static ActivityForgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_forget; the layout id selects this binding type.
    return (ActivityForgetBinding)bind(component, view, R.layout.activity_forget);
  }
}
