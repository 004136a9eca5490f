/*
 * Loads one page of the user's wallet records, ten per page, and passes the reply to the
 * MyWalletContact view. The request runs on the io scheduler and the reply is observed on the main
 * thread.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.MyWalletContact;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.MyWalletModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyWalletPresenter implements MyWalletContact.Presenter {

    final MyWalletContact.View mView;

    public MyWalletPresenter(MyWalletContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadModel(String userid, int page) {
        ApiImp.get().myWallet("YOUR_APP_KEY",userid,page,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<MyWalletModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // An error is only printed and nothing is sent to the view, unlike the
                    // presenters that pass BaseModel.failed().
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseModel<MyWalletModel> model) {
                        mView.onLoadAddContactComplete(model);
                    }
                });
    }
}
