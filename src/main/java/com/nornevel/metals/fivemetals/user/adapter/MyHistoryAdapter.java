/*
 * Binds each HistoryModel entry to an item_history row: the picture through Picasso with a
 * placeholder, the model for layout expressions, and click and long-click handlers. Both handlers
 * forward to the single listener given to setListener, whose one interface carries both the
 * long-press callback and the tap callback.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseEmptyAdapter;
import com.nornevel.metals.fivemetals.databinding.ItemHistoryBinding;
import com.nornevel.metals.fivemetals.model.HistoryModel;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

public class MyHistoryAdapter extends BaseEmptyAdapter<HistoryModel, ItemHistoryBinding> {

    private OnItemLongClickListener listener;

    public void setListener(OnItemLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ItemHistoryBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_history, parent, false);
    }

    @Override
    protected void onBindView(ItemHistoryBinding binding, HistoryModel model, int position) {
        String pic = model.getPic();
        if (!StringUtil.isEmpty(pic)) {
            // The placeholder shows while the download runs; an empty URL starts no request.
            Picasso.with(mContext).load(pic).placeholder(R.mipmap.banner).into(binding.productLogo);
        }
        binding.setModel(model);
        binding.setLongClick(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (view.getId() == R.id.root && listener != null) {
                    listener.onItemLongClick(model);
                }
                // True consumes the long press, so the tap handler is not also called for it.
                return true;
            }
        });
        // The check on root means only taps on that view reach the listener, and taps are ignored
        // while the listener is null.
        binding.setClick(view -> {
            if (view.getId() == R.id.root && listener != null) {
                listener.OnItemClick(model);
            }
        });
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(HistoryModel historyModel);
        void OnItemClick(HistoryModel historyModel);
    }
}
