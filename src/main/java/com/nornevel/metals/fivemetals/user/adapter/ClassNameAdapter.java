/*
 * Category-name list adapter that colours one selected row tab_red and the others text_gray. A
 * click only reports the row position to the listener. The owner has to call `selectPos` to move
 * the highlight.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseEmptyAdapter;
import com.nornevel.metals.fivemetals.databinding.ItemClassNameBinding;
import com.nornevel.metals.fivemetals.model.ProductCateModels;

public class ClassNameAdapter extends BaseEmptyAdapter<ProductCateModels, ItemClassNameBinding> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    protected ItemClassNameBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_class_name, parent, false);
    }

    /**
     * Starts at 0, so the first row is highlighted before any selection is made. A value of -1
     * leaves every row gray.
     */
    private int selectPos = 0;

    @Override
    protected void onBindView(ItemClassNameBinding binding, ProductCateModels models, int position) {
        binding.setModel(models);
        // The colour is set on both branches, so a recycled row always loses a highlight it showed
        // before.
        if (selectPos != -1 && selectPos == position) {
            binding.itemName.setTextColor(mContext.getResources().getColor(R.color.tab_red));
        } else {
            binding.itemName.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }

        binding.setClick(view -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    public void selectPos(int selectPos) {
        this.selectPos = selectPos;
        // Every row is rebound so that the previously highlighted row turns gray again.
        notifyDataSetChanged();
    }
}
