/*
 * Declares typed view handles and two bindable variables, a product model and a click listener,
 * for the act_product_detail layout, plus static factories that inflate or bind that layout. Each
 * final field is assigned once in the protected constructor from views a subclass has already
 * located, so the subclass must pass them in exact parameter order. Storing a new variable value
 * and scheduling a rebind are left to a subclass through the abstract setters, while the getters
 * only return the stored fields. Every inflate and bind path ends in DataBindingUtil with the
 * act_product_detail layout id, using the default component unless the caller supplies one.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Holds only view references and variable values; a concrete subclass supplies dirty tracking, the
 * setters and executeBindings.
 */
public abstract class ActProductDetailBinding extends ViewDataBinding {

        @NonNull
    public final TextView addCart;
        @NonNull
    public final TextView attrs;
        @NonNull
    public final com.youth.banner.Banner banner;
        @NonNull
    public final LinearLayout history01;
        @NonNull
    public final LinearLayout history02;
        @NonNull
    public final LinearLayout history03;
        @NonNull
    public final LinearLayout historyTitle;
        @NonNull
    public final ImageView icBack;
        @NonNull
    public final ImageView imCart;
        @NonNull
    public final ImageView imCollect;
        @NonNull
    public final ImageView imCustom;
        @NonNull
    public final LinearLayout llCart;
        @NonNull
    public final LinearLayout llCollect;
        @NonNull
    public final LinearLayout llComment;
        @NonNull
    public final LinearLayout llCommentMore;
        @NonNull
    public final LinearLayout llCustom;
        @NonNull
    public final LinearLayout llHistory;
        @NonNull
    public final RelativeLayout llRoot;
        @NonNull
    public final LinearLayout llSelect;
        @NonNull
    public final LinearLayout productDetail;
        @NonNull
    public final TextView productNameHot1;
        @NonNull
    public final TextView productNameHot2;
        @NonNull
    public final TextView productNameHot3;
        @NonNull
    public final TextView productPriceHot1;
        @NonNull
    public final TextView productPriceHot2;
        @NonNull
    public final TextView productPriceHot3;
        @NonNull
    public final TextView rightBuy;
        @NonNull
    public final com.nornevel.metals.fivemetals.widget.widget.XCRoundRectImageView roundImageHot1;
        @NonNull
    public final com.nornevel.metals.fivemetals.widget.widget.XCRoundRectImageView roundImageHot2;
        @NonNull
    public final com.nornevel.metals.fivemetals.widget.widget.XCRoundRectImageView roundImageHot3;
        @NonNull
    public final ScrollView scroll;
        @NonNull
    public final TextView shareUrl;
        @NonNull
    public final com.nornevel.metals.fivemetals.widget.widget.StratView startview;
        @NonNull
    public final TextView textView;
        @NonNull
    public final TextView textView2;
        @NonNull
    public final TextView tvCart;
        @NonNull
    public final TextView tvCollect;
        @NonNull
    public final TextView tvCustom;
        @NonNull
    public final TextView tvName;
        @NonNull
    public final TextView tvPrice;
        @NonNull
    public final TextView tvScore;
        @NonNull
    public final TextView tvShoppingCartNum;
        @NonNull
    public final com.nornevel.metals.fivemetals.widget.widget.ProgressWebView webProduct;

            @Bindable
        protected com.nornevel.metals.fivemetals.model.ProductDetailModel mModel;
            @Bindable
        protected android.view.View.OnClickListener mClick;


        /**
         * _localFieldCount is how many observable fields the subclass watches; it is passed
         * unchanged to ViewDataBinding, and the views after it must come in this exact order.
         */
        protected ActProductDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView addCart
        , TextView attrs
        , com.youth.banner.Banner banner
        , LinearLayout history01
        , LinearLayout history02
        , LinearLayout history03
        , LinearLayout historyTitle
        , ImageView icBack
        , ImageView imCart
        , ImageView imCollect
        , ImageView imCustom
        , LinearLayout llCart
        , LinearLayout llCollect
        , LinearLayout llComment
        , LinearLayout llCommentMore
        , LinearLayout llCustom
        , LinearLayout llHistory
        , RelativeLayout llRoot
        , LinearLayout llSelect
        , LinearLayout productDetail
        , TextView productNameHot1
        , TextView productNameHot2
        , TextView productNameHot3
        , TextView productPriceHot1
        , TextView productPriceHot2
        , TextView productPriceHot3
        , TextView rightBuy
        , com.nornevel.metals.fivemetals.widget.widget.XCRoundRectImageView roundImageHot1
        , com.nornevel.metals.fivemetals.widget.widget.XCRoundRectImageView roundImageHot2
        , com.nornevel.metals.fivemetals.widget.widget.XCRoundRectImageView roundImageHot3
        , ScrollView scroll
        , TextView shareUrl
        , com.nornevel.metals.fivemetals.widget.widget.StratView startview
        , TextView textView
        , TextView textView2
        , TextView tvCart
        , TextView tvCollect
        , TextView tvCustom
        , TextView tvName
        , TextView tvPrice
        , TextView tvScore
        , TextView tvShoppingCartNum
        , com.nornevel.metals.fivemetals.widget.widget.ProgressWebView webProduct
        ) {
            // The superclass is built first; each assignment after it stores one view and is never
            // reassigned, as every field is final.
            super(_bindingComponent, _root, _localFieldCount);
                this.addCart = addCart;
                this.attrs = attrs;
                this.banner = banner;
                this.history01 = history01;
                this.history02 = history02;
                this.history03 = history03;
                this.historyTitle = historyTitle;
                this.icBack = icBack;
                this.imCart = imCart;
                this.imCollect = imCollect;
                this.imCustom = imCustom;
                this.llCart = llCart;
                this.llCollect = llCollect;
                this.llComment = llComment;
                this.llCommentMore = llCommentMore;
                this.llCustom = llCustom;
                this.llHistory = llHistory;
                this.llRoot = llRoot;
                this.llSelect = llSelect;
                this.productDetail = productDetail;
                this.productNameHot1 = productNameHot1;
                this.productNameHot2 = productNameHot2;
                this.productNameHot3 = productNameHot3;
                this.productPriceHot1 = productPriceHot1;
                this.productPriceHot2 = productPriceHot2;
                this.productPriceHot3 = productPriceHot3;
                this.rightBuy = rightBuy;
                this.roundImageHot1 = roundImageHot1;
                this.roundImageHot2 = roundImageHot2;
                this.roundImageHot3 = roundImageHot3;
                this.scroll = scroll;
                this.shareUrl = shareUrl;
                this.startview = startview;
                this.textView = textView;
                this.textView2 = textView2;
                this.tvCart = tvCart;
                this.tvCollect = tvCollect;
                this.tvCustom = tvCustom;
                this.tvName = tvName;
                this.tvPrice = tvPrice;
                this.tvScore = tvScore;
                this.tvShoppingCartNum = tvShoppingCartNum;
                this.webProduct = webProduct;
        }

    /**
     * Abstract so the subclass can store the value, flag it dirty, notify BR.model and request a
     * rebind; getModel only reads the field and triggers no binding.
     */
    public abstract void setModel(@Nullable com.nornevel.metals.fivemetals.model.ProductDetailModel Model);
    @Nullable
    public com.nornevel.metals.fivemetals.model.ProductDetailModel getModel() {
        return mModel;
    }

    /**
     * Same pattern as setModel but for BR.click; getClick returns whatever was last stored,
     * including null.
     */
    public abstract void setClick(@Nullable android.view.View.OnClickListener Click);
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component.
     */
    @NonNull
    public static ActProductDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated tree is added to root; when false, root may still supply
     * layout params, and it may also be null.
     */
    @NonNull
    public static ActProductDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActProductDetailBinding>inflate(inflater, com.nornevel.metals.fivemetals.R.layout.act_product_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent and without attaching, through the two-argument overload and the
     * default component.
     */
    @NonNull
    public static ActProductDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the four-argument form with root null and attachToRoot false, so the caller must add
     * the returned root view to a parent itself.
     */
    @NonNull
    public static ActProductDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActProductDetailBinding>inflate(inflater, com.nornevel.metals.fivemetals.R.layout.act_product_detail, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static ActProductDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the binding looked up for the act_product_detail layout id, so the view passed in must
     * be the root of that layout for the cast to hold.
     */
    public static ActProductDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActProductDetailBinding)bind(bindingComponent, view, com.nornevel.metals.fivemetals.R.layout.act_product_detail);
    }
}
