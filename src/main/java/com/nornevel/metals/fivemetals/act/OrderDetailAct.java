/*
 * Shows one order's details and lets the buyer act on it according to its state. Setup loads the
 * order through OrderDetailPresenter using the order number from the launching Intent and the
 * stored user id. The reply fills the bound views and the product list, and setStatus sets the
 * labels. The label then written on the pay button decides what payAction does when it is tapped.
 * Cancelling goes through a separate MyOrderPresenter, whose reply closes the screen on success.
 */
package com.nornevel.metals.fivemetals.act;

import android.content.Intent;
import android.view.View;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.MyOrderContact;
import com.nornevel.metals.fivemetals.contact.OrderDetailContact;
import com.nornevel.metals.fivemetals.databinding.ActOrderDetailBinding;
import com.nornevel.metals.fivemetals.model.AddCartModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CommitModel;
import com.nornevel.metals.fivemetals.model.OrderDetailModel;
import com.nornevel.metals.fivemetals.model.OrderModel;
import com.nornevel.metals.fivemetals.model.UserModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.MyOrderPresenter;
import com.nornevel.metals.fivemetals.presenter.OrderDetailPresenter;
import com.nornevel.metals.fivemetals.user.adapter.ItemOrderItemAdapter;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;

import java.util.List;

public class OrderDetailAct extends BaseActivity<ActOrderDetailBinding> implements OrderDetailContact.View ,MyOrderContact.View {

    /**
     * Kept from initEvent so that the presenter callbacks can reach the views later.
     */
    ActOrderDetailBinding binding;
    /**
     * Created on the first successful detail load and then kept for the life of the screen.
     */
    ItemOrderItemAdapter itemAdapter;
    /**
     *presenter
     */
    OrderDetailContact.Presenter  mPrsenter;
    /**
     * 订单号
     */
    String order_sn ;
    /**
     * 用户信息
     */
    UserModel userModel;

    /**
     * Used only to cancel the order; the detail and receipt requests go through mPrsenter.
     */
    MyOrderContact.Presenter presenter;

    @Override
    protected void initEvent(ActOrderDetailBinding binding) {
        this.binding = binding;
        initViewController(this.binding.root);
        // setTitle also starts the detail request, so loading begins as soon as the views are
        // bound.
        setTitle();
    }

    /**
     * Required by MyOrderContact.View; this screen uses that contract only for its cancel reply.
     */
    @Override
    public void onLoadHomeModelComplete(BaseModel<List<OrderModel>> model) {

    }

    @Override
    public void onLoadOrderDetailModelComplete(BaseModel<OrderDetailModel> detailModel) {
        // The indicator is hidden before the result is checked, so a failed reply also clears it
        // and leaves the views unfilled.
        showLoading(false, "");
        if (detailModel.getSuccess() == HttpCode.SUCCESS) {
            OrderDetailModel orderDetailModel = detailModel.getData();
            // Labels are set before the model is bound, so payAction can later read the button
            // text to pick its action.
            setStatus(orderDetailModel);
            binding.setModel(orderDetailModel);
            binding.username.setText("收货人:"+orderDetailModel.getReceiver());
            binding.freight.setText(orderDetailModel.getFreight()+"元");
            binding.orderSn.setText("订单编号:"+orderDetailModel.getOrder_sn());
            binding.buyer.setText("交易帐户"+orderDetailModel.getUser());
            binding.createTime.setText("创建时间"+orderDetailModel.getOrder_time());
            List<OrderDetailModel.ProDataBean> datas = orderDetailModel.getProData();

            // On a repeat load the existing adapter is attached again, and the new datas list is
            // not passed to it.
            if (itemAdapter == null){
                itemAdapter = new ItemOrderItemAdapter(this,datas);
            }

            binding.listView.setAdapter(itemAdapter);
        }
    }

    @Override
    public void onLoadReceiptGoodModelComplete(BaseModel receiptGoodModel) {
        // Only a toast is shown here; the status labels are not reloaded after a receipt is
        // confirmed.
        if (receiptGoodModel.getSuccess() ==HttpCode.SUCCESS){
            T.showShort(mContext,"已确认收货");
        }else{
            T.showShort(mContext,receiptGoodModel.getMsg());
        }
    }

    /**
     * 设置状态
     * @param orderDetailModel
     */
    private void setStatus(OrderDetailModel orderDetailModel) {
        // Both states arrive as strings; Integer.parseInt throws NumberFormatException if either
        // is not a whole number.
        int payState = Integer.parseInt(orderDetailModel.getPay_state());
        int orderState = Integer.parseInt(orderDetailModel.getOrder_state());
        // A pay state of 1 shows the cancel button and leaves the pay label unchanged. Example:
        // payState 2 and orderState 2 gives "等待买家收货" with the button reading "确定收货". A combination
        // that matches no branch changes no view.
        if (payState == 1){
            binding.orderStatus.setText("等待买家支付");
            binding.cancelOrder.setVisibility(View.VISIBLE);
        }else if (payState == 2 && orderState == 1){
            binding.orderStatus.setText("等待卖家发货");
            binding.cancelOrder.setVisibility(View.GONE);
            binding.pay.setText("申请退款");
        }else  if (payState == 2 && orderState == 2){
            binding.orderStatus.setText("等待买家收货");
            binding.cancelOrder.setVisibility(View.GONE);
            binding.pay.setText("确定收货");
        }else  if (orderState == 3 && (Integer.parseInt(orderDetailModel.getIscomment()) == 0)){
            binding.orderStatus.setText("待评价");
            binding.cancelOrder.setVisibility(View.GONE);
            binding.pay.setText("去评价");
        }else  if (orderState == 3 && (Integer.parseInt(orderDetailModel.getIscomment()) == 1)){
            binding.orderStatus.setText("已完成");
            binding.cancelOrder.setVisibility(View.GONE);
            binding.pay.setText("已完成");
        }
    }

    /**
     * 取消我的订单
     */
    @Override
    public void onLoadDeleteModelComplete(BaseModel<AddCartModel> deleteModelMyOrderContent) {
        // The dialog was opened by the cancel click in setListener.
        dissmisProgressDialog();
        if (deleteModelMyOrderContent.getSuccess() == HttpCode.SUCCESS) {
            T.showShort(mContext, "订单已取消");
            // On success the screen closes, because the cancelled order has nothing left to show.
            finish();
        } else {
            T.showShort(mContext, deleteModelMyOrderContent.getMsg());
        }
    }

    /**
     * 设置监听
     */
    private void setListener() {
        binding.setClick(v ->{
            switch (v.getId()){
                case R.id.cancel_order:
                    showProgressDialog("亲~ 正在取消...");
                    // userModel and order_sn are set in setTitle before this listener is
                    // installed.
                    presenter.loadDeleteOrderModel(userModel.getUserid(), order_sn);
                    break;

                case R.id.pay:
                    payAction();
                    break;
            }
        });

    }

    /**
     * 点击去支付、去评价、申请退款、确定收货    操作
     */
    private void payAction() {
        // The action is chosen from the label that setStatus wrote, so these strings must match
        // those exactly; trim drops surrounding spaces first.
        String text = binding.pay.getText().toString().trim();
        if (text.equals("去评价")){
            T.showShort(mContext,"去评价");
        }else if (text.equals("申请退款")){
            T.showShort(mContext,"申请退款");
        }else if (text.equals("确定收货")){
            T.showShort(mContext,"确定收货");
            // Only the confirm-receipt case calls the server; the review and refund cases show a
            // toast and nothing more.
            mPrsenter.loadReceiptGoodsModel(userModel.getUserid(),order_sn);
        }else if (text.equals("付款")){
            // Only the order number is set on the CommitModel, which OrderPayAct reads back under
            // the "payModel" key.
            CommitModel model = new CommitModel();
            model.setOrdersn(order_sn);
            Intent intent = new Intent(this, OrderPayAct.class);
            intent.putExtra("payModel", model);
            startActivity(intent);
        }
    }

    private void setTitle() {
        binding.title.setClick(v->{
            if(v.getId()==R.id.ic_back){
                finish();
            }
        });
        binding.title.title.setText("订单详情");
        // The order number is passed under the "type" key.
        order_sn = getIntent().getStringExtra("type");
        mPrsenter = new OrderDetailPresenter(this);
        showLoading(true,"加载中...");
        userModel = LoginUtil.getInfo(mContext);
        // The reply arrives in onLoadOrderDetailModelComplete, which hides the loading indicator
        // shown just above.
        mPrsenter.loadModel(userModel.getUserid(),order_sn);
        presenter = new MyOrderPresenter(this);
        // The listener is installed after both presenters exist, since its clicks call into them.
        setListener();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_order_detail;
    }
}
