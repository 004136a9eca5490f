/*
 * Pages through a user's browsing history and deletes entries for a history view. Both requests
 * are built through ApiImp, run on the io scheduler and report on the main thread. The list goes
 * to onLoadHistoryModelComplete, and deletion results go to onLoadDeleteCollectedModelComplete.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.HistoryContact;
import com.nornevel.metals.fivemetals.model.AddCartModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.HistoryModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Results arrive on the main thread; errors are printed and passed on as a failed reply.
 */
public class HistoryPresenter implements HistoryContact.Presenter {
    /**
     * The view given at construction; both callbacks go to it.
     */
    final HistoryContact.View mView;

    public HistoryPresenter(HistoryContact.View view) {
        this.mView = view;
    }

    @Override
    public void loadModel(String userid, int page) {
        // page is sent as the index with a limit of 10, the same limit the address and home
        // presenters use.
        ApiImp.get().myHistory("YOUR_API_KEY",userid, page, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseModel<List<HistoryModel>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.onLoadHistoryModelComplete(BaseModel.failed());
            }

            @Override
            public void onNext(BaseModel<List<HistoryModel>> model) {
                mView.onLoadHistoryModelComplete(model);
            }
        });
    }

    @Override
    public void loadDeleteModel(String userid, String id) {
        // id selects the history entry to delete. The reply type is AddCartModel, matching
        // ApiImp.deleteHistory.
        ApiImp.get().deleteHistory("YOUR_API_KEY",userid, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseModel<AddCartModel>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.onLoadDeleteCollectedModelComplete(BaseModel.failed());
            }

            // Passes the reply through unchecked; the view reads its status itself.
            @Override
            public void onNext(BaseModel<AddCartModel> model) {
                mView.onLoadDeleteCollectedModelComplete(model);
            }
        });
    }
}
