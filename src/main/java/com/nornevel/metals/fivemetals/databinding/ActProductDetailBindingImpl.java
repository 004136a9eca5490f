/*
 * Concrete binding for the product-detail screen: it unpacks 43 mapped views into the base class
 * fields, and on each rebind writes the product name and a prefixed price into two text views and
 * sets one click listener on ten views. setClick and setModel store their value, set a dirty bit
 * under the lock and request a rebind. executeBindings then copies and clears the bits, derives
 * text only when the model or full-invalidate bit is set, and touches listeners only when the
 * click or full-invalidate bit is set. No observable fields are registered, so a change inside the
 * model shows only after setModel or invalidateAll is called again.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.R;

public class ActProductDetailBindingImpl extends ActProductDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for includes.
        sIncludes = null;
        // Views found by resource id alone, with the array index each lands at (13 to 42); indexes
        // 0 to 12 hold the thirteen views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.textView2, 15);
        sViewsWithIds.put(R.id.attrs, 16);
        sViewsWithIds.put(R.id.startview, 17);
        sViewsWithIds.put(R.id.tv_score, 18);
        sViewsWithIds.put(R.id.product_detail, 19);
        sViewsWithIds.put(R.id.web_product, 20);
        sViewsWithIds.put(R.id.ll_comment, 21);
        sViewsWithIds.put(R.id.textView, 22);
        sViewsWithIds.put(R.id.ll_history, 23);
        sViewsWithIds.put(R.id.history01, 24);
        sViewsWithIds.put(R.id.round_image_hot1, 25);
        sViewsWithIds.put(R.id.product_name_hot1, 26);
        sViewsWithIds.put(R.id.product_price_hot1, 27);
        sViewsWithIds.put(R.id.history02, 28);
        sViewsWithIds.put(R.id.round_image_hot2, 29);
        sViewsWithIds.put(R.id.product_name_hot2, 30);
        sViewsWithIds.put(R.id.product_price_hot2, 31);
        sViewsWithIds.put(R.id.history03, 32);
        sViewsWithIds.put(R.id.round_image_hot3, 33);
        sViewsWithIds.put(R.id.product_name_hot3, 34);
        sViewsWithIds.put(R.id.product_price_hot3, 35);
        sViewsWithIds.put(R.id.im_collect, 36);
        sViewsWithIds.put(R.id.tv_collect, 37);
        sViewsWithIds.put(R.id.im_custom, 38);
        sViewsWithIds.put(R.id.tv_custom, 39);
        sViewsWithIds.put(R.id.im_cart, 40);
        sViewsWithIds.put(R.id.tv_cart, 41);
        sViewsWithIds.put(R.id.tv_shopping_cart_num, 42);
    }

    public ActProductDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 gives one slot for each index from 0 to 42, and the private constructor reads them
        // back.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActProductDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; each cast must match the base constructor order, for example
        // addCart comes from index 11 and llRoot, the root, from index 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (com.youth.banner.Banner) bindings[14]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (com.nornevel.metals.fivemetals.widget.widget.XCRoundRectImageView) bindings[25]
            , (com.nornevel.metals.fivemetals.widget.widget.XCRoundRectImageView) bindings[29]
            , (com.nornevel.metals.fivemetals.widget.widget.XCRoundRectImageView) bindings[33]
            , (android.widget.ScrollView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.nornevel.metals.fivemetals.widget.widget.StratView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (com.nornevel.metals.fivemetals.widget.widget.ProgressWebView) bindings[20]
            );
        // The tags on the thirteen views at indexes 0 to 12 served only to find them while
        // mapping, and are cleared once fields hold them.
        this.addCart.setTag(null);
        this.historyTitle.setTag(null);
        this.icBack.setTag(null);
        this.llCart.setTag(null);
        this.llCollect.setTag(null);
        this.llCommentMore.setTag(null);
        this.llCustom.setTag(null);
        this.llRoot.setTag(null);
        this.llSelect.setTag(null);
        this.rightBuy.setTag(null);
        this.shareUrl.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run both blocks even if neither setter was called, so
        // tvName and tvPrice get initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is outside the click (0x1) and model (0x2) bits but inside both masks: 0x4 &
                // 0x5 and 0x4 & 0x6 are both 0x4, so a full invalidate redoes listeners and text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.click and BR.model; an object of the wrong type for either id throws
        // ClassCastException at the cast.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.nornevel.metals.fivemetals.model.ProductDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x5 listener mask, so a new listener leaves the text
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.nornevel.metals.fivemetals.model.ProductDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x6 text mask, so a new model rewrites the text but
            // does not reassign listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means setter calls during this pass set fresh bits
        // for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productPrice = null;
        java.lang.String productName = null;
        java.lang.String modelWebprice = null;
        android.view.View.OnClickListener click = mClick;
        com.nornevel.metals.fivemetals.model.ProductDetailModel model = mModel;

        // Text is derived only when the model bit (0x2) or invalidate bit (0x4) is set; for
        // example, a webprice of "12.50" gives the currency-sign literal followed by 12.50.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model both strings stay null: tvName receives null, and the
                // concatenation below still yields the prefix followed by the text null.
                if (model != null) {
                    // read model.webprice
                    modelWebprice = model.getWebprice();
                    // read model.productname
                    productName = model.getProductname();
                }


                // read ("¥") + (model.webprice)
                productPrice = ("¥") + (modelWebprice);
        }
        // Mask 0x5 covers click (0x1) and invalidate (0x4); all ten views get the same listener
        // object, and null is passed through as-is.
        if ((dirtyFlags & 0x5L) != 0) {

            this.addCart.setOnClickListener(click);
            this.historyTitle.setOnClickListener(click);
            this.icBack.setOnClickListener(click);
            this.llCart.setOnClickListener(click);
            this.llCollect.setOnClickListener(click);
            this.llCommentMore.setOnClickListener(click);
            this.llCustom.setOnClickListener(click);
            this.llSelect.setOnClickListener(click);
            this.rightBuy.setOnClickListener(click);
            this.shareUrl.setOnClickListener(click);
        }
        // Uses the same 0x6 test as the block above, so the strings written here are the ones
        // computed there, or null when that block was skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, productPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): model
    flag mapping end*/
}
