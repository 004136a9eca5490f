package com.nornevel.metals.fivemetals.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of models, one data-binding row per model. Subclasses make the
 * row binding and fill it; mContext is the parent's context once a row has been created.
 */
public abstract class BaseEmptyAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseEmptyAdapter.Holder<B>> {

    protected Context mContext;
    private final List<M> data = new ArrayList<>();

    protected abstract B createBinding(ViewGroup parent);

    protected abstract void onBindView(B binding, M model, int position);

    /**
     * Replaces the items; null empties the list.
     */
    public void setData(List<M> list) {
        data.clear();
        addDataList(list);
    }

    public void addDataList(List<M> list) {
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The adapter's own list: changes to its items show after notifyDataSetChanged.
     */
    public List<M> getData() {
        return data;
    }

    @Override
    public Holder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new Holder<>(createBinding(parent));
    }

    @Override
    public void onBindViewHolder(Holder<B> holder, int position) {
        onBindView(holder.binding, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class Holder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        Holder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
