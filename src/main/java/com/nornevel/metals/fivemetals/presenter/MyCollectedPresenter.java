/*
 * Loads the user's collected items a page at a time and deletes one collected entry, forwarding
 * each reply to the MyCollectedContact view. Both requests run on the io scheduler, with results
 * observed on the main thread. A thrown error is printed and replaced by BaseModel.failed(), so
 * the view handles both outcomes in one callback. Deletion replies are read as AddCartModel.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.MyCollectedContact;
import com.nornevel.metals.fivemetals.model.AddCartModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.MyCollectedModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCollectedPresenter implements MyCollectedContact.Presenter {

    final MyCollectedContact.View mView;

    public MyCollectedPresenter(MyCollectedContact.View mView) {
        this.mView = mView;
    }

    /**
     * The page number is sent as given alongside a fixed page size of 10, so each call asks for
     * ten collected items of that page.
     */
    @Override
    public void loadModel(String userid, int page) {
        ApiImp.get().getMyCollected("YOUR_APP_KEY",userid,page,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<List<MyCollectedModel>>>() {
                    // Completion needs no handling, since the reply is handled in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadMyCollectedModelComplete(BaseModel.failed());
                    }

                    @Override
                    public void onNext(BaseModel<List<MyCollectedModel>> model) {
                        mView.onLoadMyCollectedModelComplete(model);
                    }
                });
    }

    /**
     * collectedId identifies the entry to remove; it is sent as a string together with the user
     * id.
     */
    @Override
    public void loadDeleteModel(String userid, String collectedId) {
        ApiImp.get().deleteCollected("YOUR_APP_KEY",userid,collectedId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<AddCartModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed deletion reaches the view as a failed reply, and the view keeps
                        // the entry.
                        e.printStackTrace();
                        mView.onLoadDeleteCollectedModelComplete(BaseModel.failed());
                    }

                    @Override
                    public void onNext(BaseModel<AddCartModel> model) {
                        mView.onLoadDeleteCollectedModelComplete(model);
                    }
                });
    }
}
