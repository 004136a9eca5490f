/*
 * Adapter for the product lines inside one order, built on BaseListAdapter. `initView` uses the
 * convertView holder pattern: it inflates an item_item_order binding only for new rows, keeps it
 * in the view's tag, and then fills the logo, name, attribute, price and count from the bean.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseListAdapter;
import com.nornevel.metals.fivemetals.databinding.ItemItemOrderBinding;
import com.nornevel.metals.fivemetals.model.OrderModel;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemOrderAdapter extends BaseListAdapter<OrderModel.ProDataBean> {

    public ItemOrderAdapter(Context context, List<OrderModel.ProDataBean> data) {
        super(context, data);
    }

    @Override
    public View initView(OrderModel.ProDataBean bean, View convertView, ViewGroup parent, int position) {
        ViewHolder vh;
        // A new row is inflated only when no convertView is offered. Its holder is stored as the
        // view tag so later reuse skips inflating it again.
        if (convertView == null) {
            ItemItemOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_item_order, parent, false);
            View view = binding.getRoot();
            vh = new ViewHolder(binding);
            view.setTag(vh);
        } else {
            // A reused view must be one this method created, because its tag is cast to this
            // `ViewHolder`.
            vh = (ViewHolder) convertView.getTag();
        }
        // The logo is loaded only for a non-empty URL, so a reused row with an empty URL keeps the
        // logo it showed before.
        if (!StringUtil.isEmpty(bean.getPic())) {
            Picasso.with(context).load(bean.getPic()).into(vh.binding.productLogo);
        }
        vh.binding.productName.setText(bean.getProductname());
        vh.binding.attr.setText(bean.getAttrname());
        // Price and count get a fixed prefix followed by two spaces.
        vh.binding.productPrice.setText("¥  " + bean.getPrice());
        vh.binding.productNum.setText("x  " + bean.getCount());
        // Returns the root of the holder's binding, which is the convertView itself when a row is
        // reused.
        return vh.binding.getRoot();//item_item_order.xml的布局
    }

    class ViewHolder {
        ItemItemOrderBinding binding;

        public ViewHolder(ItemItemOrderBinding binding) {
            this.binding = binding;
        }
    }
}
