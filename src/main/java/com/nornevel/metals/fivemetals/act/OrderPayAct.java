/*
 * Lets the user pick a payment method for an order and starts a WeChat payment. The CommitModel
 * from the Intent supplies the order number, and the click handler records the chosen method in
 * payMethod. Submitting with method 2 asks PayMethodPresenter for payment parameters. Its reply is
 * sent to the WeChat app through IWXAPI. The app's result comes back as an event on the main
 * thread, which either reports the cancel or moves on to the order list.
 */
package com.nornevel.metals.fivemetals.act;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.PayMethodContact;
import com.nornevel.metals.fivemetals.databinding.ActOrderPayBinding;
import com.nornevel.metals.fivemetals.event.EventMessage;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CommitModel;
import com.nornevel.metals.fivemetals.model.SaveAddressModel;
import com.nornevel.metals.fivemetals.model.WxModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.PayMethodPresenter;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;
import com.nornevel.metals.fivemetals.widget.utils.WxUtils;
import com.nornevel.metals.fivemetals.wxapi.WxPayApi;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class OrderPayAct extends BaseActivity<ActOrderPayBinding> implements PayMethodContact.View {
    ActOrderPayBinding binding;
    /**
     * Created once in setListener and used to send the payment request.
     */
    private IWXAPI mIwxapi;
    PayMethodContact.Presenter mPresenter;
    /**
     * Read from the "payModel" extra; only its order number is used here.
     */
    CommitModel orderModel;
    /**
     * 0 means nothing chosen, 1 the wallet, 2 WeChat and 3 the third option; the submit check
     * reads this value.
     */
    private int payMethod = 0;

    @Override
    protected void initEvent(ActOrderPayBinding binding) {
        this.binding = binding;
        setListener();
    }

    private void setListener() {
        binding.title.setClick(v->{
            if(v.getId()==R.id.ic_back){
                finish();
            }
        });
        binding.setClick(v->{
            switch (v.getId()){
                case R.id.my_wallet:
                    payMethod=1;
                    // Each choice ticks its own icon and clears the other two, so only one method
                    // ever shows as selected.
                    binding.checkWallet.setImageResource(R.mipmap.cart_check);
                    binding.checkWx.setImageResource(R.mipmap.cart_uncheck);
                    binding.ckAll.setImageResource(R.mipmap.cart_uncheck);
                    break;

                case R.id.wxPay:
                    payMethod=2;
                    binding.checkWallet.setImageResource(R.mipmap.cart_uncheck);
                    binding.checkWx.setImageResource(R.mipmap.cart_check);
                    binding.ckAll.setImageResource(R.mipmap.cart_uncheck);
                    break;

                case R.id.zfpay:
                    payMethod=3;
                    binding.checkWallet.setImageResource(R.mipmap.cart_uncheck);
                    binding.checkWx.setImageResource(R.mipmap.cart_uncheck);
                    binding.ckAll.setImageResource(R.mipmap.cart_check);
                    break;

                case R.id.submit:
                   isChecked();
                    break;

                default:
                    // A click on any other bound view clears the choice, so submit will ask for a
                    // method again.
                    payMethod=0;
                    break;
            }
        });

        mIwxapi = WXAPIFactory.createWXAPI(mContext,"YOUR_WX_APP_ID",true);

        binding.title.title.setText("订单支付");
        binding.title.menu.setImageResource(R.mipmap.fenlei);
        // A cast of the serializable extra; a missing extra leaves orderModel null.
        orderModel = (CommitModel) getIntent().getSerializableExtra("payModel");
        mPresenter = new PayMethodPresenter(this);
    }

    /**
     * 提交后各种支付操作
     */
    private void isChecked() {
        // With no choice the user is prompted, and nothing is sent.
        if(payMethod==0){
            T.showShort(mContext,"请选择支付方式");
            return;
        }else if(payMethod==2) {
            // The dialog is closed in onLoadPayWxComplete.
            showProgressDialog("正在支付，请稍候...");
            mPresenter.loadPayWxModel(LoginUtil.getInfo(mContext).getUserid(),orderModel.getOrdersn());
        }
    }

    @Override
    public void onLoadPayWxComplete(BaseModel<WxModel> payModel) {
        dissmisProgressDialog();
        // On failure the dialog closes and the reply's message is shown.
        if(payModel.getSuccess() == HttpCode.SUCCESS) {
            // The server reply is turned into a WeChat pay request only if the WeChat app is
            // installed; otherwise the user is told to install it.
            if(WxUtils.isWeixinAvilible(mContext)){
                mIwxapi.sendReq(WxPayApi.genPayReq(payModel.getData()));
            }else{
                T.showShort(mContext, "亲~ 您还未安装微信,先去下载一个吧");
            }
        } else {
            T.showShort(mContext, payModel.getMsg());
        }
    }

    @Override
    public void onEventMainThread(EventMessage eventMessage) {
        // The base handling runs first, and this screen then reacts only to events with action
        // 2451.
        super.onEventMainThread(eventMessage);
        if(eventMessage.getAction() == 2451){
            // The message carries the WeChat result code as text; Integer.valueOf throws
            // NumberFormatException if it is not numeric.
            int errCode = Integer.valueOf(eventMessage.getMessage());
            if(errCode == BaseResp.ErrCode.ERR_USER_CANCEL){
                showToast("已取消支付");
            }else if(errCode == BaseResp.ErrCode.ERR_OK){
                showToast("支付成功");
                gotoNewAty(MyOrderAct. class);
                finish();
            }
        }
    }

    @Override
    public void onLoadPayAlipayComplete(BaseModel<SaveAddressModel> alipayModel) {

    }

    @Override
    protected int getViewId() {
        return R.layout.act_order_pay;
    }
}
