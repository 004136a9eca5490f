/*
 * Fills one list row per product of an order detail, reusing the row and its ViewHolder when the
 * list passes back a recycled view. Picasso fetches the picture into the product logo, and the
 * name, attribute, price and quantity are written as text on every call.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseListAdapter;
import com.nornevel.metals.fivemetals.databinding.ItemConfirmBinding;
import com.nornevel.metals.fivemetals.model.OrderDetailModel;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemOrderItemAdapter extends BaseListAdapter<OrderDetailModel.ProDataBean> {

    public ItemOrderItemAdapter(Context context, List<OrderDetailModel.ProDataBean> list) {
        super(context, list);
    }

    @Override
    public View initView(OrderDetailModel.ProDataBean bean, View convertView, ViewGroup parent, int position) {
        // The holder travels on the view's tag, so a recycled convertView gives back its binding
        // without another inflate.
        ViewHolder holder;
        if (convertView == null) {
            ItemConfirmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_confirm, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String pic = bean.getPic();
        // A bean with an empty picture URL starts no image load.
        if (!StringUtil.isEmpty(pic)) {
            Picasso.with(parent.getContext()).load(pic).into(holder.binding.productLogo);
        }
        holder.binding.productName.setText(bean.getProductname());
        holder.binding.attr.setText(bean.getAttrname());
        // Price and count are joined to fixed prefixes, so a price of 12.5 and a count of 3 show
        // as ¥12.5 and x3.
        holder.binding.productPrice.setText("¥" + bean.getPrice());
        holder.binding.productNum.setText("x" + bean.getCount());
        return holder.binding.getRoot();
    }

    /**
     * Keeps the binding so the row's views are reached through its fields instead of repeated
     * lookups.
     */
    class ViewHolder {

        ItemConfirmBinding binding;

        public ViewHolder(ItemConfirmBinding binding) {
            this.binding = binding;
        }
    }
}
