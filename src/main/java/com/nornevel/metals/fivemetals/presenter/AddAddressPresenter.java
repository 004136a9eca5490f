/*
 * Sends new or edited addresses to the server and reports the outcome to an address-editing view.
 * Each load method builds its request through ApiImp, runs it on RxJava's io scheduler and
 * delivers the reply on the Android main thread, so the view's callbacks may touch UI widgets.
 * Adding and updating report through separate view callbacks. Both turn an error into
 * BaseModel.failed(), so the view gets a reply whether or not the request succeeded.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.AddAddressContact;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.SaveAddressModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddAddressPresenter implements AddAddressContact.Presenter {
    /**
     * The view given at construction; every callback of both requests goes to it.
     */
    final AddAddressContact.View mView;

    public AddAddressPresenter(AddAddressContact.View view) {
        this.mView = view;
    }

    /**
     * The arguments go into ApiImp.addAddress after the fixed token string, in the same order.
     * isdefault is sent as the int it arrives as.
     */
    @Override
    public void loadModel(String userid, String phone, String name, String pname, String cname,
                          String rname, String address, int isdefault) {
        ApiImp.get().addAddress("YOUR_API_KEY",userid, phone, name, pname, cname, rname, address, isdefault).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseModel<SaveAddressModel>>() {
            // Left empty: the view hears only through onNext and onError, never on completion
            // alone.
            @Override
            public void onCompleted() {

            }

            // Failures are printed and handed to the view as a failed reply, so a screen waiting on
            // a result stops waiting.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.onLoadAddressComplete(BaseModel.failed());
            }

            @Override
            public void onNext(BaseModel<SaveAddressModel> model) {
                // Passes the server reply on without checking its status, so the view must inspect
                // the model itself.
                mView.onLoadAddressComplete(model);
            }
        });
    }

    @Override
    public void loadUpadateModel(String userid, String phone, String name, String pname, String cname,
                                 String rname, String address, int isdefault, String aid) {
        // aid, appended last, picks the address to update.
        ApiImp.get().updateAddress("YOUR_API_KEY",userid, phone, name, pname, cname, rname, address, isdefault, aid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseModel<SaveAddressModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.onLoadUpdateAddressComplete(BaseModel.failed());
            }

            @Override
            public void onNext(BaseModel<SaveAddressModel> model) {
                mView.onLoadUpdateAddressComplete(model);
            }
        });
    }
}
