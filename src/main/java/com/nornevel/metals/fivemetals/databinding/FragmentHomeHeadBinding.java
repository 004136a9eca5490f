/*
 * Gives typed access to the twenty views of a header layout through public final fields: a Banner,
 * a MarqueeView, a ViewPager with its CircleIndicator, and three hot-sell groups of row, image,
 * name and price. It also holds one bindable click listener. The subclass finds each view in the
 * inflated tree and passes them all to this constructor in a fixed order, and the constructor only
 * stores them. Recording the listener and scheduling the pass that attaches it is left to setClick
 * in the subclass.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.widget.widget.CircleIndicator;
import com.nornevel.metals.fivemetals.widget.widget.MarqueeView;
import com.nornevel.metals.fivemetals.widget.widget.XCRoundRectImageView;
import com.youth.banner.Banner;

public abstract class FragmentHomeHeadBinding extends ViewDataBinding {
    public final Banner banner;
    public final TextView edit;
    public final LinearLayout hotContainer;
    public final LinearLayout hotSell01;
    public final LinearLayout hotSell02;
    public final LinearLayout hotSell03;
    public final CircleIndicator indicator;
    public final TextView lookMore;
    public final TextView mes;
    public final TextView productNameHot1;
    public final TextView productNameHot2;
    public final TextView productNameHot3;
    public final TextView productPriceHot1;
    public final TextView productPriceHot2;
    public final TextView productPriceHot3;
    public final XCRoundRectImageView roundImageHot1;
    public final XCRoundRectImageView roundImageHot2;
    public final XCRoundRectImageView roundImageHot3;
    public final MarqueeView textView7;
    public final ViewPager viewpager;
    @Bindable
    protected View.OnClickListener mClick;

    /**
     * The argument order must match the subclass's super call exactly. Many parameters share a
     * type, so a swap would still compile but would put views into the wrong fields.
     */
    protected FragmentHomeHeadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            Banner banner, TextView edit, LinearLayout hotContainer, LinearLayout hotSell01, LinearLayout hotSell02,
            LinearLayout hotSell03, CircleIndicator indicator, TextView lookMore, TextView mes,
            TextView productNameHot1, TextView productNameHot2, TextView productNameHot3, TextView productPriceHot1,
            TextView productPriceHot2, TextView productPriceHot3, XCRoundRectImageView roundImageHot1,
            XCRoundRectImageView roundImageHot2, XCRoundRectImageView roundImageHot3, MarqueeView textView7,
            ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.edit = edit;
        this.hotContainer = hotContainer;
        this.hotSell01 = hotSell01;
        this.hotSell02 = hotSell02;
        this.hotSell03 = hotSell03;
        this.indicator = indicator;
        this.lookMore = lookMore;
        this.mes = mes;
        this.productNameHot1 = productNameHot1;
        this.productNameHot2 = productNameHot2;
        this.productNameHot3 = productNameHot3;
        this.productPriceHot1 = productPriceHot1;
        this.productPriceHot2 = productPriceHot2;
        this.productPriceHot3 = productPriceHot3;
        this.roundImageHot1 = roundImageHot1;
        this.roundImageHot2 = roundImageHot2;
        this.roundImageHot3 = roundImageHot3;
        this.textView7 = textView7;
        this.viewpager = viewpager;
    }

    /**
     * Implementations store the listener, set its dirty bit and request a rebind. The listener is
     * on no view until that pass runs.
     */
    public abstract void setClick(View.OnClickListener click);
}
