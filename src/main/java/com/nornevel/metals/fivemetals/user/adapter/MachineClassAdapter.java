/*
 * Shows one home-page category per row as an icon and a title, reusing recycled rows through a
 * ViewHolder held in the view's tag. The icon URL decides whether Picasso loads the image or the
 * pending request is cancelled and the image cleared. The topic text is set on every call.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseListAdapter;
import com.nornevel.metals.fivemetals.databinding.ItemMachineBinding;
import com.nornevel.metals.fivemetals.model.HomeModel;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MachineClassAdapter extends BaseListAdapter<HomeModel.CateBean> {

    public MachineClassAdapter(Context context, List<HomeModel.CateBean> list) {
        super(context, list);
    }

    @Override
    public View initView(HomeModel.CateBean bean, View convertView, ViewGroup parent, int position) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with attachToRoot false, so the list, not the inflater, adds the row to the
            // parent.
            ItemMachineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_machine, parent, false);
            convertView = binding.getRoot();
            holder = new ViewHolder(binding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon is loaded only for a non-empty URL; an empty one clears what a recycled row
        // still shows.
        if (!StringUtil.isEmpty(bean.getIcons())) {
            Picasso.with(context).load(bean.getIcons()).into(holder.binding.itemImage);
        } else {
            // The cancel comes before the clear so that a slow load started for this view's
            // previous item cannot land after the image has been emptied.
            Picasso.with(context).cancelRequest(holder.binding.itemImage);
            holder.binding.itemImage.setImageDrawable(null);
        }
        // Set on every bind, so a recycled row never keeps the previous category's topic.
        holder.binding.itemName.setText(bean.getTopic());
        return holder.binding.getRoot();
    }

    class ViewHolder {

        ItemMachineBinding binding;

        public ViewHolder(ItemMachineBinding binding) {
            this.binding = binding;
        }
    }
}
