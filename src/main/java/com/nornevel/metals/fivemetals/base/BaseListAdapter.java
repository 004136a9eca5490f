/*
 * Feeds a list to ListView-style widgets: getCount gives the row total, and getView hands each
 * row's item, the recycled view and the position to the subclass's initView, which returns the row
 * to show.
 */
package com.nornevel.metals.fivemetals.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView/GridView adapter over a list; a null list shows no rows. Subclasses build each row in
 * initView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> list;

    public BaseListAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public abstract View initView(T bean, View convertView, ViewGroup parent, int position);

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        // Indexes the list directly, so position must stay below getCount.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(list.get(position), convertView, parent, position);
    }
}
