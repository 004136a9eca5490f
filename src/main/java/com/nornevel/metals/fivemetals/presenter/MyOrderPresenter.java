/*
 * Loads the user's orders, filtered by a type string and paged ten at a time, and cancels a single
 * order; both results go to the MyOrderContact view. Requests run on the io scheduler and replies
 * arrive on the main thread. An error in either call is printed and turned into
 * BaseModel.failed(), so the view gets its callback with a model it must check.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.MyOrderContact;
import com.nornevel.metals.fivemetals.model.AddCartModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.OrderModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderPresenter  implements MyOrderContact.Presenter {

    final MyOrderContact.View mView;

    public MyOrderPresenter(MyOrderContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadModel(String userid, String type, int page) {
        // The type string is sent unchanged to filter orders; the page size is fixed at 10.
        ApiImp.get().myOrders("YOUR_APP_KEY",userid,type,page,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<List<OrderModel>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The order list reply goes to onLoadHomeModelComplete, for failures as well
                    // as successes.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadHomeModelComplete(BaseModel.failed());
                    }

                    @Override
                    public void onNext(BaseModel<List<OrderModel>> model) {
                        mView.onLoadHomeModelComplete(model);
                    }
                });
    }

    /**
     * The request sent is cancelOrders, with the order id as a string; its reply is read as
     * AddCartModel and goes to onLoadDeleteModelComplete.
     */
    @Override
    public void loadDeleteOrderModel(String userid, String orderId) {
        ApiImp.get().cancelOrders("YOUR_APP_KEY",userid,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<AddCartModel>>() {
                    // No completion step is needed; onNext carries the reply.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadDeleteModelComplete(BaseModel.failed());
                    }

                    @Override
                    public void onNext(BaseModel<AddCartModel> model) {
                        mView.onLoadDeleteModelComplete(model);
                    }
                });
    }
}
