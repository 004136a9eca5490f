/*
 * Keeps a ViewHolder's item view so subclasses can look up child views by id.
 */
package com.nornevel.metals.fivemetals.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    private View root;

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
        root = itemView;
    }

    /**
     * Searches the item view on every call; nothing is cached.
     */
    public View findView(int id) {
        return root.findViewById(id);
    }

}
