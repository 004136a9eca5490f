/*
 * Works like the data-binding category list, but on BaseRecyclerAdapter with a hand-written
 * `ViewHolder`. `showData` colours the selected row tab_red and the others text_gray, and sets the
 * name from getTopic. Only the name view reports clicks, and the owner calls `selectPos` to move
 * the highlight.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.view.View;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseRecyclerAdapter;
import com.nornevel.metals.fivemetals.base.BaseRecyclerViewHolder;
import com.nornevel.metals.fivemetals.model.ProductCateModels;

import java.util.List;

public class ClassNameV2Adapter extends BaseRecyclerAdapter<ProductCateModels> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getListLayoutId() {
        return R.layout.item_class_name;
    }

    @Override
    public BaseRecyclerViewHolder createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void showData(BaseRecyclerViewHolder holder, int position, List<ProductCateModels> list) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The colour is set on every bind, because a recycled holder would otherwise keep the
        // colour of the row it showed before.
        if (selectPos != -1 && selectPos == position) {
            viewHolder.itemName.setTextColor(mContext.getResources().getColor(R.color.tab_red));
        } else {
            viewHolder.itemName.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }
        // The text comes from getTopic of the item at this position in the list passed to
        // `showData`.
        viewHolder.itemName.setText(list.get(position).getTopic());

        // Only itemName gets a click listener here. It reports the position without changing
        // selectPos.
        viewHolder.itemName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    /**
     * 0 highlights the first row until `selectPos` is called.
     */
    private int selectPos = 0;

    public void selectPos(int selectPos) {
        this.selectPos = selectPos;
        // Every row is rebound so the old highlight is cleared and the new one is drawn.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        TextView itemName;

        public ViewHolder(View view) {
            super(view);
            // The view is looked up once when the holder is created, and later binds reuse it.
            itemName = view.findViewById(R.id.item_name);
        }
    }
}
