/*
 * Sends a collect request for a product and passes the reply to the product view. The request runs
 * on the io scheduler and the reply is observed on the main thread. onLoadAddContactComplete
 * receives either the server model or a failed one.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.AddCollectedContact;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CollectModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectedPresenter implements AddCollectedContact.Presenter {
    final AddCollectedContact.View mView;

    public CollectedPresenter(AddCollectedContact.View view) {
        this.mView = view;
    }

    @Override
    public void loadModel(String pid, String userid, String act) {
        // pid fills the id slot of getCollected, whose order is token, id, userid, act. act is
        // forwarded unchanged.
        ApiImp.get().getCollected("YOUR_API_KEY",pid, userid, act).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseModel<CollectModel>>() {
            @Override
            public void onCompleted() {

            }

            // Errors are printed and handed to the view as a failed reply.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.onLoadAddContactComplete(BaseModel.failed());
            }

            @Override
            public void onNext(BaseModel<CollectModel> model) {
                mView.onLoadAddContactComplete(model);
            }
        });
    }
}
