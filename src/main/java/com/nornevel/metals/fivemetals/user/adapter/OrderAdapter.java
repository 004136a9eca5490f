package com.nornevel.metals.fivemetals.user.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseEmptyAdapter;
import com.nornevel.metals.fivemetals.databinding.ItemOrderBinding;
import com.nornevel.metals.fivemetals.model.OrderModel;

/**
 * Binds orders: a nested product list, a status label, the action button and the totals.
 */
public class OrderAdapter extends BaseEmptyAdapter<OrderModel, ItemOrderBinding> {


    /**
     * The Chinese labels here are the same texts setStaus writes on the action button.
     */
    public static final String GO_TO_PAY = "去付款";
    public static final String GO_TO_COMMENT = "去评价";
    public static final String DELETE_ORDER = "删除订单";
    public static final String RECEIPTGOODS = "确认收货";

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ItemOrderBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order, parent, false);
    }

    @Override
    protected void onBindView(ItemOrderBinding binding, OrderModel model, int position) {
        // A fresh inner adapter is created on every bind, so the nested list always shows this
        // order's products.
        binding.listView.setAdapter(new ItemOrderAdapter(mContext, model.getProData()));
        setStaus(model, binding);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (listener != null) {
                    // A tap on any nested product row is reported as type 1 with an empty label,
                    // the same as a tap on the order itself.
                    listener.onItemClick(model, 1, "");
                }
            }
        });
        binding.totalPrice.setText("合计 : ¥ " + model.getPayamount());
        binding.totalCount.setText("共" + model.getCount() + "件商品");
    }

    private void setStaus(OrderModel model, ItemOrderBinding binding) {
        // Both states arrive as strings and are parsed to int here.
        int payState = Integer.parseInt(model.getPay_state());
        int orderState = Integer.parseInt(model.getOrder_state());
        // Checks run in order: unpaid first, then paid with order state 1 or 2, then order state 3
        // with iscomment 0. Any other order shows the row as first inflated: no status and the
        // delete button.
        if (payState == 1) {
            binding.orderStatus.setText("待付款");
            binding.deleteOrder.setText("去付款");

        } else if (payState == 2 && orderState == 1) {
            binding.orderStatus.setText("待发货");
            binding.deleteOrder.setText("提醒发货");

        } else if (payState == 2 && orderState == 2) {
            binding.orderStatus.setText("待收货");
            binding.deleteOrder.setText("确认收货");

        } else if (orderState == 3 && Integer.parseInt(model.getIscomment()) == 0) {
            binding.orderStatus.setText("待评价");
            binding.deleteOrder.setText("去评价");

        } else {
            binding.orderStatus.setText("");
            binding.deleteOrder.setText(DELETE_ORDER);
        }

        binding.setClick(view -> {
            int id = view.getId();
            if (id == R.id.delete_order) {
                // Type 0 events carry the button's current label, so the listener can tell the
                // action by comparing it with the constants above.
                String label = binding.deleteOrder.getText().toString();
                if (listener != null) {
                    listener.onItemClick(model, 0, label);
                }
            } else if (id == R.id.list_view || id == R.id.root || id == R.id.root_root) {
                if (listener != null) {
                    listener.onItemClick(model, 1, "");
                }
            }
        });
    }

    /**
     * type is 0 for the action button and 1 for opening the order; label is the button text when
     * type is 0, otherwise empty.
     */
    public interface OnItemClickListener {
        void onItemClick(OrderModel model, int type, String label);
    }
}
