/*
 * Binds each product of a product list to an item_product row: picture, web price, sales count and
 * name, plus a tap handler that hands the bean to the listener. The tap is forwarded for any view
 * the layout wires to the click, with no id check and only a null check on the listener.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseEmptyAdapter;
import com.nornevel.metals.fivemetals.databinding.ItemProductBinding;
import com.nornevel.metals.fivemetals.model.ProductListModel;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

public class ProductAdapter extends BaseEmptyAdapter<ProductListModel.ProListBean, ItemProductBinding> {


    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ItemProductBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_product, parent, false);
    }

    @Override
    protected void onBindView(ItemProductBinding binding, ProductListModel.ProListBean bean, int position) {
        if (!StringUtil.isEmpty(bean.getPic())) {
            // Picasso is asked for the picture only when the URL is not empty; there is no
            // placeholder, so an empty URL clears what a recycled row still shows.
            Picasso.with(mContext).load(bean.getPic()).into(binding.productLogo);
        } else {
            Picasso.with(mContext).cancelRequest(binding.productLogo);
            binding.productLogo.setImageDrawable(null);
        }
        binding.priceBig.setText(bean.getWebprice());
        // A sellcount of 12 reads "12人付款".
        binding.collected.setText(bean.getSellcount() + "人付款");
        binding.productName.setText(bean.getProductname());
        // A new handler is built on each bind and captures this row's bean, so a recycled row
        // reports its current item.
        binding.setClick(view -> {
            if (listener != null) {
                listener.OnItemClick(bean);
            }
        });
    }

    public interface OnItemClickListener {
        void OnItemClick(ProductListModel.ProListBean bean);
    }
}
