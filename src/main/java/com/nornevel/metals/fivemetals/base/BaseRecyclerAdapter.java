/*
 * Shows a list in a RecyclerView: onCreateViewHolder inflates getListLayoutId into the parent
 * without attaching it and wraps the view with createViewHolder, then onBindViewHolder passes the
 * holder, the position and the whole list to showData.
 */
package com.nornevel.metals.fivemetals.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter with plain view holders: rows are inflated from getListLayoutId and
 * filled by showData.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    protected Context mContext;
    /**
     * Holds the caller's list itself; while it is null the adapter reports no rows, so showData is
     * not reached.
     */
    private List<T> items;

    public abstract int getListLayoutId();

    public abstract BaseRecyclerViewHolder createViewHolder(View view);

    public abstract void showData(BaseRecyclerViewHolder holder, int position, List<T> list);

    public void resetItems(List<T> items) {
        // Stores the reference without copying, so later edits to that same list show at the next
        // notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return createViewHolder(LayoutInflater.from(mContext).inflate(getListLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        showData(holder, position, items);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
