/*
 * Fills one product row for each order line of an order confirmation, reusing recycled row views
 * through a ViewHolder held in the view's tag. Each call settles the picture first, either loading
 * it with Picasso or cancelling any pending load and clearing the image. It then writes the goods
 * name, attribute, price and count.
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
import com.nornevel.metals.fivemetals.model.OrderConfirmDetailModel;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ItemProductAdapter extends BaseListAdapter<OrderConfirmDetailModel.OrderListBean> {

    public ItemProductAdapter(Context context, List<OrderConfirmDetailModel.OrderListBean> list) {
        super(context, list);
    }

    @Override
    public View initView(OrderConfirmDetailModel.OrderListBean bean, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        // Inflating and tagging happen only for a new row; a recycled one hands back the
        // ViewHolder stored in its tag.
        if (convertView == null) {
            ItemConfirmBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_confirm, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (!StringUtil.isEmpty(bean.getPic())) {
            // Uses the context handed to the base adapter, not the parent's; no load is started
            // for an empty picture URL, which clears what a recycled row still shows.
            Picasso.with(context).load(bean.getPic()).into(holder.binding.productLogo);
        } else {
            // Cancelling before clearing stops an earlier load for this recycled view from
            // arriving later and putting another item's picture back.
            Picasso.with(context).cancelRequest(holder.binding.productLogo);
            holder.binding.productLogo.setImageDrawable(null);
        }
        holder.binding.productName.setText(bean.getGoodsname());
        holder.binding.attr.setText(bean.getAttr());
        // The prefixes carry two spaces, so a price of 8 and a count of 2 show as "¥  8" and "x
        // 2".
        holder.binding.productPrice.setText("¥  " + bean.getPrice());
        holder.binding.productNum.setText("x  " + bean.getCount());

        return holder.binding.getRoot();
    }

    class ViewHolder {

        ItemConfirmBinding binding;

        public ViewHolder(ItemConfirmBinding binding) {
            this.binding = binding;
        }
    }
}
