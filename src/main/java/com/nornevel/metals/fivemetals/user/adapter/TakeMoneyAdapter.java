package com.nornevel.metals.fivemetals.user.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseEmptyAdapter;
import com.nornevel.metals.fivemetals.databinding.ItemTakeMoneyBinding;
import com.nornevel.metals.fivemetals.model.MyWalletModel;

public class TakeMoneyAdapter extends BaseEmptyAdapter<MyWalletModel.PayRecordBean, ItemTakeMoneyBinding> {
    private String type;
    public TakeMoneyAdapter(String type) {
        this.type = type;
    }
    @NonNull
    @Override
    protected ItemTakeMoneyBinding createBinding(@NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_take_money, parent, false);
    }

    @Override
    protected void onBindView(@NonNull ItemTakeMoneyBinding mBinding, @NonNull final MyWalletModel.PayRecordBean model, final int position) {
        // type must be non-null; "1" binds the model and puts a label in place of its remark, "2"
        // binds the model, and any other value leaves the row unchanged.
        if (type.equals("1")) {
            mBinding.setModel(model);
            mBinding.executePendingBindings();
            mBinding.type.setText("充值");
        } else if (type.equals("2")) {
            mBinding.setModel(model);
        }
    }
}
