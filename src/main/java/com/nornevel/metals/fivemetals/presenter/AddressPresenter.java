/*
 * Loads a user's address list page by page and deletes single addresses, feeding each result to an
 * address view. Both requests go through ApiImp on the io scheduler and report on the main thread.
 * The list goes to onLoadCartModelComplete, and deletion results go to onLoadDeleteModelComplete.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.AddressContact;
import com.nornevel.metals.fivemetals.model.AddressModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.SaveAddressModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Results arrive on the main thread; errors are printed and reach the view as a failed reply.
 */
public class AddressPresenter implements AddressContact.Presenter {
    /**
     * The receiver of both callbacks, fixed at construction.
     */
    final AddressContact.View mView;

    public AddressPresenter(AddressContact.View view) {
        this.mView = view;
    }

    /**
     * page is sent as the index argument with a fixed limit of 10. The reply, or a failed model on
     * error, reaches the view unchecked.
     */
    @Override
    public void loadModel(String userid, int page) {
        ApiImp.get().getAddressList("YOUR_API_KEY",userid, page, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseModel<List<AddressModel>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.onLoadCartModelComplete(BaseModel.failed());
            }

            @Override
            public void onNext(BaseModel<List<AddressModel>> model) {
                mView.onLoadCartModelComplete(model);
            }
        });
    }

    /**
     * aid selects the address to delete. The reply is a SaveAddressModel, the same type that
     * adding and updating return.
     */
    @Override
    public void loadDeleteModel(String userid, String aid) {
        ApiImp.get().deleteAddress("YOUR_API_KEY",userid, aid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseModel<SaveAddressModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.onLoadDeleteModelComplete(BaseModel.failed());
            }

            @Override
            public void onNext(BaseModel<SaveAddressModel> model) {
                mView.onLoadDeleteModelComplete(model);
            }
        });
    }
}
