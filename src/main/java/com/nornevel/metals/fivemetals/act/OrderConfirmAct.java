/*
 * Confirms an order before payment: it reads an OrderConfirmModel from the "order" extra, fetches
 * the order details for a single product or for cart items depending on its type, and shows the
 * address, items and totals. The user may pick another address through AddressAct, whose result
 * updates both the shown address and the id later submitted. Submitting sends the cart id, buyer
 * note and address id to the presenter. On success OrderPayAct is started with the returned
 * CommitModel and this screen closes.
 */
package com.nornevel.metals.fivemetals.act;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.OrderConfirmContact;
import com.nornevel.metals.fivemetals.databinding.ActConfirmOrderBinding;
import com.nornevel.metals.fivemetals.model.AddressModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CommitModel;
import com.nornevel.metals.fivemetals.model.OrderConfirmDetailModel;
import com.nornevel.metals.fivemetals.model.OrderConfirmModel;
import com.nornevel.metals.fivemetals.model.UserModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.OrderConfirmPresenter;
import com.nornevel.metals.fivemetals.user.adapter.ItemProductAdapter;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;

import java.util.List;

public class OrderConfirmAct extends BaseActivity<ActConfirmOrderBinding> implements OrderConfirmContact.View {
    ActConfirmOrderBinding binding;
    private OrderConfirmContact.Presenter mPresenter;
    /**
     * Request parameters passed in by the caller and read once in setListener.
     */
    private OrderConfirmModel orderConfirmModel;
    private ItemProductAdapter adapter;
    /**
     * Address from the loaded order; its id is what gets submitted, and it is replaced when the
     * user picks another address.
     */
    private OrderConfirmDetailModel.AddressBean addressBean;
    private AddressModel addressModel;
    /**
     * Null until a load succeeds; the submit button checks it before sending anything.
     */
    private OrderConfirmDetailModel orderModel;
    private UserModel userModel;
    /**
     * Request code for the AddressAct result; onActivityResult compares against it and also
     * requires result code 2.
     */
    private int requestCode = 1;

    @Override
    protected void initEvent(ActConfirmOrderBinding binding) {
        this.binding = binding;
        initViewController(this.binding.root);
        setListener();
    }

    private void setListener() {
        // User info is read once here, and its user id is used when submitting.
        userModel=LoginUtil.getInfo(this);
        binding.setClick(new OnEvent() {
            @Override
            public void onEvent(View view) {
                switch (view.getId()){
                    case R.id.address:
                    case R.id.address_with:
                        // Both the filled-in and the empty address views open the address picker.
                        gotoNewAtyForResult(AddressAct.class,requestCode);
                        break;
                    case R.id.submit:
                        // The buyer's note is trimmed, so a note of only spaces is sent as an
                        // empty string.
                        String tips=binding.buyertips.getText().toString().trim();
                        // orderModel and addressBean are both filled when setData runs
                        // successfully; until then there is no order to submit. If the address has
                        // no id, the submit still goes out with whatever id the bean currently holds.
                        if (orderModel == null) {
                            T.showShort(mContext, "订单加载失败");
                            break;
                        }
                        // The progress dialog is dismissed in onLoadConfirmOrderModelComplete
                        // whatever the outcome.
                        showProgressDialog("正在提交...请稍候");
                        mPresenter.loadConfirmOrder(userModel.getUserid(),orderModel.getCartid(),tips,addressBean.getId());
                        break;
                }
            }
        });
        binding.title.setClick(new TitleEvent() {
            @Override
            public void onEvent(View view) {
                switch (view.getId()) {
                    case R.id.ic_back:
                        finish();
                        break;
                }
            }
        });
        binding.title.title.setText("确认订单");
        binding.title.menu.setImageResource(R.mipmap.fenlei);
        orderConfirmModel = (OrderConfirmModel) getIntent().getSerializableExtra("order");
        mPresenter = new OrderConfirmPresenter(this);
        showLoading(true,"加载中...");
        // Type 0 loads details for one item with its count and attribute id; type 1 loads cart
        // details with an empty third argument. Any other type sends no request, so the loading
        // view stays shown.
        if (orderConfirmModel.getType() == 0) {
            mPresenter.loadModel(orderConfirmModel.getUserid(), orderConfirmModel.getId(), orderConfirmModel.getCount(), orderConfirmModel.getAttrid());
        }
        else if(orderConfirmModel.getType() == 1){
            mPresenter.loadCartModel(orderConfirmModel.getUserid(), orderConfirmModel.getId(),"");
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.act_confirm_order;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled, so leaving AddressAct with the back key, which gives a
        // cancelled result, keeps the current address.
        if (requestCode == this.requestCode && resultCode == 2) {
            addressModel = (AddressModel) data.getSerializableExtra("addressModel");
            binding.addressWith.setVisibility(View.VISIBLE);
            binding.addressWithNo.setVisibility(View.GONE);
            binding.username.setText(addressModel.getUser());
            binding.userphone.setText(addressModel.getPhone());
            // Only the id is copied into addressBean, once the order has loaded, and that id is
            // what gets submitted. The other fields shown on screen come from addressModel.
            if (addressBean != null) addressBean.setId(addressModel.getId());
            // The four address parts are joined with no separator; for example "A", "B", "C" and
            // "road 1" show as "ABCroad 1".
            binding.detailaddress.setText(addressModel.getPname() + addressModel.getCname() + addressModel.getRname() + addressModel.getAddress());
        }
    }

    @Override
    public void onLoadModelComplete(BaseModel<OrderConfirmDetailModel> model) {
        setData(model);
    }

    @Override
    public void onLoadCartModelComplete(BaseModel<OrderConfirmDetailModel> model) {
        setData(model);
    }

    @Override
    public void onLoadConfirmOrderModelComplete(BaseModel<CommitModel> model) {
        dissmisProgressDialog();
        if(model.getSuccess()==HttpCode.SUCCESS){
            // The CommitModel goes to OrderPayAct under the "payModel" key, and finish removes
            // this screen so that going back does not return to an order that was already
            // submitted.
            Intent intent=new Intent(this,OrderPayAct.class);
            intent.putExtra("payModel",model.getData());
            startActivity(intent);
            finish();
        }else {
            // On failure the dialog is already gone and the server's message is shown, so the user
            // can press submit again.
            T.showShort(mContext,model.getMsg());
        }
    }

    private void setData(BaseModel<OrderConfirmDetailModel> model) {
        // Both load callbacks come here, and the loading view is hidden before the result is
        // checked.
        showLoading(false, "");
        if (model.getSuccess() == HttpCode.SUCCESS) {
            addressBean=model.getData().getAddress();
            // An address with no user name is treated as no address: the empty-address view is
            // shown, but addressBean is still kept for its id.
            if (StringUtil.isEmpty(addressBean.getUser())) {
                binding.addressWith.setVisibility(View.GONE);
                binding.addressWithNo.setVisibility(View.VISIBLE);
            } else {
                binding.addressWith.setVisibility(View.VISIBLE);
                binding.addressWithNo.setVisibility(View.GONE);
                binding.username.setText(addressBean.getUser());
                binding.userphone.setText(addressBean.getPhone());
                binding.detailaddress.setText(addressBean.getPname() + addressBean.getCname() + addressBean.getRname() + addressBean.getAddress());
            }
            orderModel=model.getData();
            List<OrderConfirmDetailModel.OrderListBean> modelList = model.getData().getOrderList();
            // The adapter is created from the first successful response's list; later successful
            // loads set that same adapter again.
            if (adapter == null)
                adapter = new ItemProductAdapter(mContext, modelList);
            binding.listView.setAdapter(adapter);
            OrderConfirmDetailModel modelData = model.getData();
            // Postage is shown after a yuan sign, e.g. 10 shows as "¥ 10", while the overall price
            // gets "元" appended after it.
            binding.tips.setText("¥ " + modelData.getPostAge());
            binding.allPrice.setText("" + modelData.getProPrice());
            binding.productNum.setText("共计:" + modelData.getAllcount() + "商品");
            binding.allPriceWithEms.setText(modelData.getAllprice()+"元");
        } else {
            // If the first load fails, orderModel stays null, so pressing submit shows the
            // load-failed toast.
            T.showShort(mContext, model.getMsg());
        }
    }

}
