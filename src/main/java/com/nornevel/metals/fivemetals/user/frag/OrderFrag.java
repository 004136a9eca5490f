/*
 * Shows the logged-in user's orders for one status, taken from the fragment arguments, in a
 * pull-to-refresh, load-more list. init builds the presenter, the adapter and the listener wiring.
 * Every resume, refresh and load-more then asks the presenter for a page, and the single
 * completion callback uses the shared page counter to either replace or append. Action buttons on
 * an order can delete it, which reloads from the first page on success, or open payment; other
 * taps open the order detail.
 */
package com.nornevel.metals.fivemetals.user.frag;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.act.OrderDetailAct;
import com.nornevel.metals.fivemetals.act.OrderPayAct;
import com.nornevel.metals.fivemetals.base.BaseFragment;
import com.nornevel.metals.fivemetals.contact.MyOrderContact;
import com.nornevel.metals.fivemetals.databinding.FragOrderBinding;
import com.nornevel.metals.fivemetals.model.AddCartModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CommitModel;
import com.nornevel.metals.fivemetals.model.OrderModel;
import com.nornevel.metals.fivemetals.model.UserModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.MyOrderPresenter;
import com.nornevel.metals.fivemetals.user.adapter.OrderAdapter;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;

import java.util.List;

public class OrderFrag extends BaseFragment<FragOrderBinding> implements MultiRecycleView.OnMutilRecyclerViewListener, MyOrderContact.View, OrderAdapter.OnItemClickListener {
    public static final String STATUS = "STATUS";
    /**
     * Zero-based page index shared by the request methods and the load callback, which reads it to
     * tell a fresh list from an appended page.
     */
    private int page;
    MyOrderContact.Presenter presenter;
    private OrderAdapter mOrderAdapter;
    private int status;
    FragOrderBinding binding;
    private UserModel userModel;

    @Override
    protected void init(FragOrderBinding binding) {
        this.binding = binding;
        initViewController(this.binding.recyclerView);
        setList();
    }

    public static OrderFrag newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(STATUS, status);
        OrderFrag fragment = new OrderFrag();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status is sent as a string with every load; the arguments must come from
        // newInstance.
        status = getArguments().getInt(STATUS);
    }

    private void setList() {
        // The user and presenter set here are read by onResume and every later load, so setList
        // has to run before the first resume.
        userModel = LoginUtil.getInfo(mContext);
        presenter = new MyOrderPresenter(this);
        // The loading indicator stays up until the first list response arrives, whatever its
        // result.
        showLoading(true, "加载中...");
        mOrderAdapter = new OrderAdapter();
        mOrderAdapter.setListener(this);
        binding.recyclerView.setAdapter(mOrderAdapter);
        binding.recyclerView.setOnMutilRecyclerViewListener(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.frag_order;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so orders changed on the detail or payment screen show up, from
        // the first page again.
        page = 0;
        presenter.loadModel(userModel.getUserid(), "" + status, page);
    }

    @Override
    public void onRefresh() {
        // The refresh indicator is stopped at once, before the request returns.
        binding.recyclerView.stopRefresh();
        page = 0;
        presenter.loadModel(userModel.getUserid(), "" + status, page);
    }

    @Override
    public void onLoadMore() {
        binding.recyclerView.stopLoadingMore();
        // Page advances before the request; a failed load moves it back.
        page ++;
        presenter.loadModel(userModel.getUserid(), "" + status, page);
    }


    @Override
    public void onLoadHomeModelComplete(BaseModel<List<OrderModel>> model) {
        showLoading(false, "");
        if (model.getSuccess() == HttpCode.SUCCESS){
            if (page == 0) {
                // The first page replaces the list, and a loaded-more page is appended to it.
                mOrderAdapter.setData(model.getData());
            } else {
                mOrderAdapter.addDataList(model.getData());
            }
        } else if (page > 0) {
            // For example, a failed request for page 3 leaves page at 2, so the next load-more
            // asks for page 3 again.
            page--;
        }
    }

    @Override
    public void onLoadDeleteModelComplete(BaseModel<AddCartModel> model) {
        // The deletion dialog is dismissed whatever the result; a failure shows its message.
        dissmissDialog();
        if (model.getSuccess() == HttpCode.SUCCESS) {
            // After a delete succeeds, the list is fetched again from the first page, which
            // replaces the old entries.
            page = 0;
            presenter.loadModel(userModel.getUserid(), "" + status, page);
        } else {
            T.showShort(mContext, model.getMsg());
        }
    }

    @Override
    public void onItemClick(OrderModel model,int type, String label) {
        // Type 0 means an action button with the given label was tapped; any other value opens
        // the order detail.
        if (type == 0) {
            // Labels are matched as exact strings; an unmatched label does nothing.
            if (label.equals("删除订单")) {
                showDialog("正在删除...");
                presenter.loadDeleteOrderModel(userModel.getUserid(), model.getOrder_sn());
            } else if (label.equals("去评价")) {
                T.showShort(mContext, "去评价");
            } else if (label.equals("去付款")) {
                // The payment screen receives a CommitModel holding only the order number, under
                // the payModel extra.
                CommitModel commitModel = new CommitModel();
                commitModel.setOrdersn(model.getOrder_sn());
                Intent intent = new Intent(mContext, OrderPayAct.class);
                intent.putExtra("payModel", commitModel);
                mContext.startActivity(intent);
            } else if (label.equals("确认收货")) {
                T.showShort(mContext, "确认收货");
            }
        } else {
            // The order number is what identifies the order to the detail screen.
            startActivityForId(OrderDetailAct.class, model.getOrder_sn());
        }
    }
}
