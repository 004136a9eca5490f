/*
 * Shows a product's price, stock, picture and attribute choices in a popup, and collects a
 * quantity and one selected option per attribute group before turning them into an order. The
 * views are looked up in generateCustomView, and setData fills them from the ProductDetailModel,
 * so setData needs those views to be in place first. Each attribute click re-derives an
 * underscore-joined id key from all selected options and uses it to refresh price, stock and
 * image. The confirm button checks the selections, builds an OrderConfirmModel and, depending on
 * type, passes it to the submit listener or opens the order confirmation screen.
 */
package com.nornevel.metals.fivemetals.widget.pop;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.act.OrderConfirmAct;
import com.nornevel.metals.fivemetals.model.OrderConfirmModel;
import com.nornevel.metals.fivemetals.model.ProductDetailModel;
import com.nornevel.metals.fivemetals.user.adapter.ProductAttrAdapter;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CartPopupWindow extends ZPopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener, ProductAttrAdapter.OnChildItemClickListener {

    private RecyclerView mRecyclerView;

    private TextView reduceText;
    private TextView addText;
    private TextView confirm;
    private View rootView;

    /**
     * Quantity shown in productCount; it starts from the layout's text, cannot drop below 1
     * through the reduce button, and has no upper bound.
     */
    private int productNum;

    private TextView productCount;

    private Context mContext;

    private RelativeLayout mLayuot;

    private ImageView closeView;

    /**
     * Picks what confirm does: 0 hands the order to the listener, 1 starts OrderConfirmAct, and
     * any other value only dismisses.
     */
    private int type;

    private OnSumbitListener listener;

    private ImageView productLogo1;

    private TextView web_price;

    private TextView stock;

    private TextView attr_select;

    private View divView;

    /**
     * Attribute groups copied from the model; the isSelect flags on each group and its options are
     * read on confirm and after every option click.
     */
    private List<ProductDetailModel.AttrBean> attrBeanList = new ArrayList<>();

    private ProductAttrAdapter adapter;

    private ProductDetailModel productDetailModel;

    private StringBuilder sb;

    /**
     * Selected option ids joined by underscores, e.g. options 3 and 7 give "3_7".
     */
    private String ids;

    private ProductDetailModel.AttrBean.AttrListBean childBean;
    private ProductDetailModel.AttrBean parentBean;

    public CartPopupWindow(Context context, ProductDetailModel productDetailModel) {
        super(context);
        mContext = context;
        attrBeanList.clear();
        this.productDetailModel = productDetailModel;
        // Copying the groups keeps the list's contents independent of later changes to the model's
        // own list object.
        for (ProductDetailModel.AttrBean attrBean : productDetailModel.getAttr()) {
            attrBeanList.add(attrBean);
        }
    }

    public void setSubmitListener(OnSumbitListener listener) {
        this.listener = listener;
    }

    @Override
    protected View generateCustomView(Context context) {
        this.rootView = LayoutInflater.from(context).inflate(R.layout.pop_cart, null, false);
        this.closeView = this.rootView.findViewById(R.id.close);
        this.mRecyclerView = this.rootView.findViewById(R.id.product_view);
        confirm = rootView.findViewById(R.id.bottom_btn);
        reduceText = rootView.findViewById(R.id.reduce);
        addText = rootView.findViewById(R.id.add);
        productCount = rootView.findViewById(R.id.product_count);
        divView = rootView.findViewById(R.id.div_1);
        mLayuot = rootView.findViewById(R.id.close_out);
        productLogo1 = rootView.findViewById(R.id.product_logo_1);
        web_price = rootView.findViewById(R.id.web_price);
        stock = rootView.findViewById(R.id.stock);
        attr_select = rootView.findViewById(R.id.attr_select);

        // Seeds the counter from the layout's initial text so the display and productNum agree;
        // parseInt throws if that text is not a whole number.
        productNum = Integer.parseInt(productCount.getText().toString().trim());

        confirm.setOnClickListener(this);
        reduceText.setOnClickListener(this);
        addText.setOnClickListener(this);
        return this.rootView;
    }

    public void setData(int type) {
        this.type = type;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With no attribute groups, the divider and the selection label are hidden, and confirm
        // skips attribute validation.
        if (attrBeanList.size() == 0) {
            divView.setVisibility(View.GONE);
            attr_select.setVisibility(View.GONE);
        }
        web_price.setText("¥ " + productDetailModel.getWebprice());
        stock.setText("库存" + productDetailModel.getStock() + productDetailModel.getProunit());
        adapter = new ProductAttrAdapter(mContext, attrBeanList);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(this);
        // Wires both the close icon and the outer close_out area to dismiss the popup.
        setListener();
        if (!StringUtil.isEmpty(productDetailModel.getPic())) {
            Picasso.with(mContext).load(productDetailModel.getPic()).into(productLogo1);
        }
    }

    private void setListener() {
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mLayuot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reduce:
                // 商品数量减少
                if (productNum == 1) {
                    return;
                }
                productNum--;
                break;
            case R.id.add:
                // 商品数量增加
                productNum++;
                break;
            case R.id.bottom_btn:
                // Validation runs group by group in list order, so the first group with nothing
                // chosen is the one named in the prompt.
                if (attrBeanList.size() > 0) {
                    sb = new StringBuilder();
                    for (ProductDetailModel.AttrBean attrBean : attrBeanList) {
                        // A group counts as chosen only through its own isSelect flag, checked
                        // before any of its options are read.
                        if (!attrBean.isSelect) {
                            T.showShort(mContext, "请选择" + attrBean.getTopic());
                            return;
                        }
                        for (ProductDetailModel.AttrBean.AttrListBean bean : attrBean.getAttrList()) {
                            if (bean.isSelect()) {
                                sb.append(bean.getId() + "_");
                            }
                        }
                    }
                    ids = sb.toString();
                    // Every group may be marked selected while none of its options are, which
                    // leaves the id string empty and stops the order here.
                    if (ids.length() == 0) {
                        T.showShort(mContext, "请选择属性");
                        return;
                    }
                    // Removes the separator left after the last id: "3_7_" becomes "3_7".
                    if (ids.substring(ids.length() - 1, ids.length()).equals("_")) {
                        ids = ids.substring(0, ids.length() - 1);
                    }
                }
                OrderConfirmModel orderConfirmModel = new OrderConfirmModel();
                orderConfirmModel.setId(productDetailModel.getId());
                orderConfirmModel.setCount(productNum);
                orderConfirmModel.setAttrid(ids);
                // The user id comes from the stored login info as a string and must parse as an
                // int, or parseInt throws.
                orderConfirmModel.setUserid(Integer.parseInt(LoginUtil.getInfo(mContext).getUserid()));
                // The listener path needs a registered OnSumbitListener; without one, type 0 only
                // dismisses.
                if (type == 0 && listener != null) {
                    listener.onSumbit(orderConfirmModel);
                }
                if (type == 1) {
                    Intent intent = new Intent(mContext, OrderConfirmAct.class);
                    intent.putExtra("order", orderConfirmModel);
                    mContext.startActivity(intent);
                }
                // After dismissing, break still falls through to the count update below.
                dismiss();
                break;
        }
        // Runs after add, reduce above 1, and a completed confirm, keeping the label equal to
        // productNum.
        productCount.setText(productNum + "");
    }

    @Override
    public void onChildItemClick(ProductDetailModel.AttrBean.AttrListBean bean, ProductDetailModel.AttrBean attrBean) {
        childBean = bean;
        parentBean = attrBean;
        // Builds the same underscore-joined key as confirm, from every selected option across all
        // groups, not only the one just clicked.
        if (attrBeanList.size() > 0) {
            sb = new StringBuilder();
            for (ProductDetailModel.AttrBean attrBean1 : attrBeanList) {
                for (ProductDetailModel.AttrBean.AttrListBean bean1 : attrBean1.getAttrList()) {
                    if (bean1.isSelect()) {
                        sb.append(bean1.getId() + "_");
                    }
                }
            }
        }
        String id = sb.toString();
        // Strips the trailing separator so the key has the same form as the price table's key_id
        // values.
        if (id.substring(id.length() - 1, id.length()).equals("_")) {
            id = id.substring(0, id.length() - 1);
        }
        for (ProductDetailModel.AttrPriceBean attrPriceBean : productDetailModel.getAttrPrice()) {
            // Only an exact key match updates price and stock; if no combination matches, the
            // previously shown values stay.
            if (attrPriceBean.getKey_id().contains(id) && attrPriceBean.getKey_id().equals(id)) {
                web_price.setText("¥ " + attrPriceBean.getPrice());
                stock.setText("库存" + attrPriceBean.getStock() + productDetailModel.getProunit());
            }
        }

        // The picture is chosen by the clicked option's id alone, so the image follows the last
        // click rather than the full combination.
        for (ProductDetailModel.AttrPicBean attrPicBean : productDetailModel.getAttrpic()) {
            if (bean.getId().equals(attrPicBean.getId())) {
                if (!StringUtil.isEmpty(attrPicBean.getPic())) {
                    Picasso.with(mContext).load(attrPicBean.getPic()).into(productLogo1);
                }
            }
        }
    }

    /**
     * Receives the built order when the popup was opened with type 0.
     */
    public interface OnSumbitListener {
        void onSumbit(OrderConfirmModel orderConfirmModel);
    }
}
