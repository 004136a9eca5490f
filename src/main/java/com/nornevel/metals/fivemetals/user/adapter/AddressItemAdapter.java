/*
 * Address-list adapter that fills an item_address row per `AddressModel`. It writes the combined
 * address text, ticks the box for the default entry, and forwards delete, edit and row taps to a
 * single listener as numeric action codes together with the model.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseEmptyAdapter;
import com.nornevel.metals.fivemetals.databinding.ItemAddressBinding;
import com.nornevel.metals.fivemetals.model.AddressModel;

public class AddressItemAdapter extends BaseEmptyAdapter<AddressModel, ItemAddressBinding> {

    OnItemClickListener listener;
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    public interface OnItemClickListener{
        /**
         * action is 0 for edit, 1 for delete and 2 for a tap on the row root.
         */
        void onItemClick(int action , AddressModel addressModel);
    }

    @Override
    protected ItemAddressBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_address, parent, false);
    }

    @Override
    protected void onBindView(ItemAddressBinding binding, AddressModel model, int position) {
        binding.setModel(model);
        // Joins pname, cname, rname and address directly, with no separator between them.
        binding.detailAddress.setText(model.getPname()+model.getCname()+model.getRname()+model.getAddress());
        // Only the exact string "1" checks the box, and any other value unchecks it. The box is
        // set on every bind, so a recycled row never keeps the state of the row it showed before.
        // getIsdefault must return a non-null value.
        if (model.getIsdefault().equals("1")){
            binding.ckAll.setChecked(true);
        }else{
            binding.ckAll.setChecked(false);
        }

        // Each click sends the bound model and its action code. When no listener is set, clicks
        // are ignored.
        binding.setClick(view -> {
            switch (view.getId()){
                case R.id.delete:
                    if (listener!=null){
                        listener.onItemClick(1,model);
                    }
                    break;
                case R.id.edit:
                    if (listener!=null){
                        listener.onItemClick(0,model);
                    }
                    break;
                case R.id.root:
                    if (listener!=null){
                        listener.onItemClick(2,model);
                    }
                    break;
            }
        });
    }
}
