/*
 * Binds each saved product to an item_collected row: the picture through Picasso with a
 * placeholder, the model itself for layout expressions, the price split into two text parts, and a
 * collected count. Click and long-click handlers are built on each bind. Both forward to the
 * single listener given to setListener, which is read only when an event fires.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseEmptyAdapter;
import com.nornevel.metals.fivemetals.databinding.ItemCollectedBinding;
import com.nornevel.metals.fivemetals.model.MyCollectedModel;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

public class MyCollectAdapter extends BaseEmptyAdapter<MyCollectedModel, ItemCollectedBinding> {

    /**
     * May stay null; every handler checks it at event time, so events that come before setListener
     * are dropped.
     */
    private OnItemLongClickListener listener;

    public void setListener(OnItemLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ItemCollectedBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_collected, parent, false);
    }

    @Override
    protected void onBindView(ItemCollectedBinding binding, MyCollectedModel model, int position) {
        String pic = model.getPic();
        if (!StringUtil.isEmpty(pic)) {
            Picasso.with(mContext).load(pic).placeholder(R.mipmap.banner).into(binding.productLogo);
        }
        binding.setModel(model);
        String price = model.getPrice();
        if (!StringUtil.isEmpty(price)) {
            // Only the first two entries of the split are used, as the large and small parts of
            // the price; an empty price skips both fields.
            String[] splitPrice = StringUtil.spilt(price);
            binding.productBigPrice.setText(splitPrice[0]);
            binding.productSmallPrice.setText(splitPrice[1]);
        }
        // A count of 5 reads "5人已收藏".
        binding.already.setText(model.getCount()+"人已收藏");
        binding.setLongClick(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Only a view whose id is root is forwarded.
                if (view.getId() == R.id.root && listener != null) {
                    listener.onItemLongClick(model);
                }
                // Returning true consumes the long press, so Android does not also fire the click
                // handler for it.
                return true;
            }
        });
        binding.setClick(view -> {
            if (view.getId() == R.id.root && listener != null) {
                listener.onItemClick(model);
            }
        });
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(MyCollectedModel model) ;
        void onItemClick(MyCollectedModel model);
    }
}
