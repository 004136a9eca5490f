/*
 * Lists, updates and removes a user's cart items on behalf of a cart view. Each of the three
 * actions builds an ApiImp request, and each reply lands in its own view callback, so the view can
 * tell which action finished. The update call's reply is a raw BaseModel with no typed payload,
 * while listing and deleting carry a List of CartItemModel and a DeleteCartModel.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.CartContact;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CartItemModel;
import com.nornevel.metals.fivemetals.model.DeleteCartModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * All three calls run on io and report on the main thread; on error the view gets a failed reply.
 */
public class CartPresenter implements CartContact.Presenter {
    /**
     * The target of all three callbacks; set once in the constructor.
     */
    final CartContact.View mView;

    public CartPresenter(CartContact.View view) {
        this.mView = view;
    }

    @Override
    public void loadModel(String userid) {
        // No index or limit is sent: getCartList takes only the token and the user id.
        ApiImp.get().getCartList("YOUR_API_KEY",userid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseModel<List<CartItemModel>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.onLoadCartModelComplete(BaseModel.failed());
            }

            @Override
            public void onNext(BaseModel<List<CartItemModel>> model) {
                mView.onLoadCartModelComplete(model);
            }
        });
    }

    /**
     * Takes int ids, matching ApiImp.updateCart, whereas the list and delete calls use String ids.
     * act is forwarded as given, alongside the new count.
     */
    @Override
    public void loadUpdateCartModel(int userid, int id, int count, String act) {
        ApiImp.get().updateCart("YOUR_API_KEY",userid, id, count, act).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseModel>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.onLoadUpdateCartModelComplete(BaseModel.failed());
            }

            // A raw BaseModel, since updateCart declares no typed data; it is passed on unchecked.
            @Override
            public void onNext(BaseModel model) {
                mView.onLoadUpdateCartModelComplete(model);
            }
        });
    }

    @Override
    public void loadDeleteCartModel(String userid, String cid) {
        // cid is sent in the id slot of deleteCart, after the user id.
        ApiImp.get().deleteCart("YOUR_API_KEY",userid, cid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseModel<DeleteCartModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.onLoadDeleteCartModelComplete(BaseModel.failed());
            }

            @Override
            public void onNext(BaseModel<DeleteCartModel> model) {
                mView.onLoadDeleteCartModelComplete(model);
            }
        });
    }
}
