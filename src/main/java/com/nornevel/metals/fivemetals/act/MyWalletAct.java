/*
 * Shows the logged-in user's wallet by asking MyWalletPresenter for it and binding the returned
 * model into the layout. Two buttons open ExchangeAct, with the id "1" for exchange or "2" for
 * take.
 */
package com.nornevel.metals.fivemetals.act;

import android.view.View;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.MyWalletContact;
import com.nornevel.metals.fivemetals.databinding.ActMyWalletBinding;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.MyWalletModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.MyWalletPresenter;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;

public class MyWalletAct extends BaseActivity<ActMyWalletBinding> implements MyWalletContact.View {
    ActMyWalletBinding binding;
    MyWalletContact.Presenter presenter;

    @Override
    protected void initEvent(ActMyWalletBinding binding) {
        this.binding = binding;
        setTitle();
    }

    private void setTitle() {
        binding.title.title.setText("我的钱包");
        presenter = new MyWalletPresenter(this);
        // The request goes out before the click handlers are set; the layout shows no model data
        // until the response is bound.
        presenter.loadModel(LoginUtil.getInfo(mContext).getUserid(),0);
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
        binding.setClick(new OnEvent() {
            @Override
            public void onEvent(View view) {
                switch (view.getId()) {
                    case R.id.exchange:
                        // ExchangeAct receives the mode as a string id passed through
                        // gotoNewAtyId.
                        gotoNewAtyId(ExchangeAct.class, "1");
                        break;
                    case R.id.take:
                        gotoNewAtyId(ExchangeAct.class, "2");
                        break;
                }
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.act_my_wallet;
    }

    @Override
    public void onLoadAddContactComplete(BaseModel<MyWalletModel> model) {
        // A failed response leaves the layout unbound and shows no message; no loading view is
        // shown or hidden on this screen.
        if(model.getSuccess()==HttpCode.SUCCESS){
            binding.setModel(model.getData());
        }
    }
}
