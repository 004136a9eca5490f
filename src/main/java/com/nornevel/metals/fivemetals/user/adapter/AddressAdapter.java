/*
 * Adapter that gives each `AddressModel` an item_address row, inflated through BaseEmptyAdapter's
 * `createBinding` hook.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseEmptyAdapter;
import com.nornevel.metals.fivemetals.databinding.ItemAddressBinding;
import com.nornevel.metals.fivemetals.model.AddressModel;

public class AddressAdapter extends BaseEmptyAdapter<AddressModel, ItemAddressBinding> {

    @Override
    protected ItemAddressBinding createBinding(ViewGroup parent) {
        // Passing the parent with attach set to false lets the layout params resolve against the
        // list, while the list attaches the row itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_address, parent, false);
    }

    @Override
    protected void onBindView(ItemAddressBinding binding, AddressModel model, int position) {

    }
}
