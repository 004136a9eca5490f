/*
 * Serves three requests of the order confirmation screen: it previews a single-product order,
 * previews an order built from cart items and submits the confirmed order. Both previews return
 * OrderConfirmDetailModel but reach the view through separate callbacks, so the view knows which
 * path produced them; the submit returns CommitModel. Each request runs on the io scheduler and
 * its reply is observed on the main thread. Errors are printed and passed on as
 * BaseModel.failed().
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.OrderConfirmContact;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CommitModel;
import com.nornevel.metals.fivemetals.model.OrderConfirmDetailModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderConfirmPresenter implements OrderConfirmContact.Presenter {

    final OrderConfirmContact.View mView;

    public OrderConfirmPresenter(OrderConfirmContact.View mView) {
        this.mView = mView;
    }

    /**
     * The user id is an int here, while loadConfirmOrder takes it as a String; gid, count and
     * attrid are sent unchanged, in that order, after the user id.
     */
    @Override
    public void loadModel(int userid, String gid, int count, String attrid) {
        ApiImp.get().orderConfirm("YOUR_APP_KEY",userid,gid,count,attrid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<OrderConfirmDetailModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadModelComplete(BaseModel.failed());
                    }

                    @Override
                    public void onNext(BaseModel<OrderConfirmDetailModel> model) {
                        mView.onLoadModelComplete(model);
                    }
                });
    }

    /**
     * id and act are sent as strings; the reply goes to onLoadCartModelComplete, not
     * onLoadModelComplete, even though it has the same type.
     */
    @Override
    public void loadCartModel(int userid, String id, String act) {
        ApiImp.get().orderCartConfirm("YOUR_APP_KEY",userid,id,act)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<OrderConfirmDetailModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadCartModelComplete(BaseModel.failed());
                    }

                    @Override
                    public void onNext(BaseModel<OrderConfirmDetailModel> model) {
                        mView.onLoadCartModelComplete(model);
                    }
                });
    }

    /**
     * Submits the order with a remark and an address id; all four values are strings and are sent
     * in the order given.
     */
    @Override
    public void loadConfirmOrder(String userid, String id, String remark, String addressid) {
        ApiImp.get().confirmOrder("YOUR_APP_KEY",userid,id,remark,addressid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<CommitModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadConfirmOrderModelComplete(BaseModel.failed());
                    }

                    @Override
                    public void onNext(BaseModel<CommitModel> model) {
                        mView.onLoadConfirmOrderModelComplete(model);
                    }
                });
    }
}
