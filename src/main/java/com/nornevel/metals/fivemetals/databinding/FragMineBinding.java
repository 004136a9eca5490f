/*
 * Base for a screen binding that holds an avatar image and sixteen other rows and panels, making
 * seventeen views that the subclass gives a shared click listener. It also holds a CenterModel
 * whose values the subclass writes into text views. The constructor only stores the views it is
 * given. Both setters are left abstract so the subclass can mark dirty bits and schedule a rebind.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.model.CenterModel;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragMineBinding extends ViewDataBinding {
    public final TextView aboutUs;
    public final TextView accountSafe;
    public final CircleImageView avatar;
    public final LinearLayout exchange;
    public final TextView getAddress;
    public final TextView logout;
    public final TextView lookUpAllOrder;
    public final LinearLayout myCollect;
    public final TextView myComment;
    public final LinearLayout myHistory;
    public final TextView myOnline;
    public final TextView myShare;
    public final LinearLayout myWallet;
    public final TextView setting;
    public final LinearLayout unComment;
    public final LinearLayout unGet;
    public final LinearLayout unPay;
    /**
     * The shared listener for all seventeen views. A change is announced under the click id.
     */
    @Bindable
    protected View.OnClickListener mClick;
    /**
     * The source of the text values. When it is null, the subclass writes a null text to each of
     * the eight text views.
     */
    @Bindable
    protected CenterModel mModel;

    protected FragMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView aboutUs, TextView accountSafe, CircleImageView avatar, LinearLayout exchange, TextView getAddress,
            TextView logout, TextView lookUpAllOrder, LinearLayout myCollect, TextView myComment,
            LinearLayout myHistory, TextView myOnline, TextView myShare, LinearLayout myWallet, TextView setting,
            LinearLayout unComment, LinearLayout unGet, LinearLayout unPay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUs = aboutUs;
        this.accountSafe = accountSafe;
        this.avatar = avatar;
        this.exchange = exchange;
        this.getAddress = getAddress;
        this.logout = logout;
        this.lookUpAllOrder = lookUpAllOrder;
        this.myCollect = myCollect;
        this.myComment = myComment;
        this.myHistory = myHistory;
        this.myOnline = myOnline;
        this.myShare = myShare;
        this.myWallet = myWallet;
        this.setting = setting;
        this.unComment = unComment;
        this.unGet = unGet;
        this.unPay = unPay;
    }

    public abstract void setClick(View.OnClickListener click);

    /**
     * The subclass stores the model, marks bit 0x2 and requests a rebind. The values are read from
     * the model during the next pass, not here.
     */
    public abstract void setModel(CenterModel model);
}
