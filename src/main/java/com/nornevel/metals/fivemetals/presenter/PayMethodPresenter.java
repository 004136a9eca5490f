/*
 * Requests the wxPay payment data for an order and hands it to the PayMethodContact view on the
 * main thread, after running the request on the io scheduler. A failure is printed and passed on
 * as BaseModel.failed().
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.PayMethodContact;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.WxModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayMethodPresenter implements PayMethodContact.Presenter {

    final PayMethodContact.View mView;

    public PayMethodPresenter(PayMethodContact.View mView) {
        this.mView = mView;
    }

    /**
     * Sends the user id and order number; the WxModel reply is delivered whole to
     * onLoadPayWxComplete.
     */
    @Override
    public void loadPayWxModel(String userid, String orderNo) {
        ApiImp.get().wxPay("YOUR_APP_KEY",userid,orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<WxModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // onLoadPayWxComplete is the single callback for both outcomes.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadPayWxComplete(BaseModel.failed());
                    }

                    @Override
                    public void onNext(BaseModel<WxModel> model) {
                        mView.onLoadPayWxComplete(model);
                    }
                });
    }

    @Override
    public void loadPayAlipayModel(String token, String orderNo) {

    }
}
