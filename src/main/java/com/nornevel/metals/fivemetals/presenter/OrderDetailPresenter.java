/*
 * Loads a single order's details by order number and confirms receipt of its goods, each through
 * ApiImp with the request on the io scheduler and the reply on the main thread. Both calls key on
 * the same user id and order number, so a view that loaded an order can confirm receipt with the
 * same pair. Errors are printed and passed to the view as BaseModel.failed().
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.OrderDetailContact;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.OrderDetailModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailPresenter  implements OrderDetailContact.Presenter {

    final OrderDetailContact.View mView;

    public OrderDetailPresenter(OrderDetailContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadModel(String userid, String orderNo) {
        ApiImp.get().orderDetail("YOUR_APP_KEY",userid,orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<OrderDetailModel>>() {
                    // Completion needs no handling; onNext carries the reply.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadOrderDetailModelComplete(BaseModel.failed());
                    }

                    // The detail reply goes to the view unchanged; any status check is left to
                    // onLoadOrderDetailModelComplete.
                    @Override
                    public void onNext(BaseModel<OrderDetailModel> model) {
                        mView.onLoadOrderDetailModelComplete(model);
                    }
                });
    }

    /**
     * The receipt reply is typed as a raw BaseModel with no payload type.
     */
    @Override
    public void loadReceiptGoodsModel(String userid, String orderNo) {
        ApiImp.get().receiptGoods("YOUR_APP_KEY",userid,orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed receipt confirmation reaches the view as a failed reply, whose
                        // message it shows.
                        e.printStackTrace();
                        mView.onLoadReceiptGoodModelComplete(BaseModel.failed());
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        mView.onLoadReceiptGoodModelComplete(model);
                    }
                });
    }
}
