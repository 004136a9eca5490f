/*
 * Typed holder for the act_person_info layout. Its final fields keep references to a
 * CircleImageView, a RelativeLayout, two LinearLayouts, three TextViews and the included title
 * binding, and one bindable field holds a click listener. Instances come from the static inflate
 * or bind methods, which all use the act_person_info layout id through DataBindingUtil. setClick
 * is abstract, so the implementing subclass decides which views get the listener; getClick only
 * returns the stored value.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 个人信息
 */
public abstract class ActPersonInfoBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final RelativeLayout myAvatar;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final TextView phone;

    @NonNull
    public final ActivityAppTitleBinding title;

    @NonNull
    public final TextView userAvatar;

    @NonNull
    public final LinearLayout userNickName;

    @NonNull
    public final LinearLayout userPhone;

    /**
     * Null until the subclass's setClick stores a listener.
     */
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The subclass locates the views and passes them in; localFieldCount sets how many observed
     * fields the base class tracks.
     */
    protected ActPersonInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
        CircleImageView avatar, RelativeLayout myAvatar, TextView nickName, TextView phone,
        ActivityAppTitleBinding title, TextView userAvatar, LinearLayout userNickName,
        LinearLayout userPhone) {
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.myAvatar = myAvatar;
        this.nickName = nickName;
        this.phone = phone;
        this.title = title;
        // Links the included title binding to this one as its container.
        setContainedBinding(this.title);
        this.userAvatar = userAvatar;
        this.userNickName = userNickName;
        this.userPhone = userPhone;
    }

    public abstract void setClick(@Nullable android.view.View.OnClickListener click);

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @NonNull
    public static ActPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because act_person_info is the layout tied to this type; with
        // attachToRoot false, root only supplies layout parameters.
        return (ActPersonInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_person_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the tree is returned detached, and the caller adds getRoot() to a parent
        // itself.
        return (ActPersonInfoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.act_person_info, null, false, bindingComponent);
    }
    public static ActPersonInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated act_person_info view tree without inflating it again.
     */
    public static ActPersonInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActPersonInfoBinding)bind(bindingComponent, view, R.layout.act_person_info);
    }
}
