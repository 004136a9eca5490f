/*
 * Shopping-cart row adapter. Each bind shows the product picture, splits the price into a large
 * and a small part, and mirrors the item's checked flag into the row checkbox. It writes user
 * toggles back to `CartItemModel` and reports them through `onSelected`. Quantity buttons are
 * forwarded to the listener together with the row's count view, so the owner can change the
 * quantity and update the display.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseEmptyAdapter;
import com.nornevel.metals.fivemetals.databinding.ItemCartItemBinding;
import com.nornevel.metals.fivemetals.model.CartItemModel;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

public class CartListAdapter extends BaseEmptyAdapter<CartItemModel, ItemCartItemBinding> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * action is 1 for cart_add and 0 for cart_reduce. cartCount is this row's count view,
         * passed so the listener can write the new quantity into it.
         */
        void onItemClick(int position, CartItemModel cartModel, int action, TextView cartCount);

        void onSelected(int position);
    }

    @Override
    protected ItemCartItemBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cart_item, parent, false);
    }

    @Override
    protected void onBindView(ItemCartItemBinding binding, CartItemModel cartModel, int position) {
        binding.setModel(cartModel);

        if (!StringUtil.isEmpty(cartModel.getPic())) {
            Picasso.with(mContext).load(cartModel.getPic()).into(binding.productLogo);
        }

        // The result of `StringUtil.spilt` must have exactly two parts to fill priceBig and
        // priceSmall. Any other length leaves both views untouched by this method.
        String[] price = StringUtil.spilt(cartModel.getPrice());
        if (price.length == 2) {
            binding.priceBig.setText(price[0]);
            binding.priceSmall.setText(price[1]);
        }

        // The box is restored from the model on every bind, with the previous bind's change
        // listener taken off first, before this bind attaches its own.
        binding.ckAll.setOnCheckedChangeListener(null);
        if (cartModel.getChecked()) {
            binding.ckAll.setChecked(true);
        } else {
            binding.ckAll.setChecked(false);
        }

        // A toggle writes the new state into the model so it survives rebinding, then reports the
        // row position through `onSelected`.
        binding.ckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cartModel.setChecked(true);
                } else {
                    cartModel.setChecked(false);
                }

                if (listener != null) {
                    listener.onSelected(position);
                }
            }
        });

        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.cart_add:
                    if (listener != null) {
                        listener.onItemClick(position, cartModel, 1, binding.cartCart);
                    }
                    break;
                case R.id.cart_reduce:
                    if (listener != null) {
                        listener.onItemClick(position, cartModel, 0, binding.cartCart);
                    }
                    break;
                case R.id.root:

                    // A row tap checks the item only when both the model and the box are
                    // unchecked. Every other combination ends with both unchecked.
                    if (!cartModel.getChecked() && !binding.ckAll.isChecked()) {
                        // When the box state actually changes, `setChecked` also runs the change
                        // listener above. That listener sets the model and calls `onSelected`, so
                        // a single row tap can report the position once from there and once more
                        // below.
                        binding.ckAll.setChecked(true);
                        cartModel.setChecked(true);
                    } else {
                        binding.ckAll.setChecked(false);
                        cartModel.setChecked(false);
                    }

                    if (listener != null) {
                        listener.onSelected(position);
                    }
                    break;
            }
        });
    }
}
