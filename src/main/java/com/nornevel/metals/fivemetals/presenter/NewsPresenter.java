/*
 * Loads one page of news, filtered by a type string with ten entries per page, and passes the list
 * reply to the NewsContact view on the main thread.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.NewsContact;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CommentModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsPresenter implements NewsContact.Presenter{

    final NewsContact.View mView;

    public NewsPresenter(NewsContact.View mView) {
        this.mView = mView;
    }

    /**
     * No user id is sent; the type and the page number alone select the list.
     */
    @Override
    public void loadModel(String type, int page ) {
        ApiImp.get().getNewList("YOUR_APP_KEY",type, page,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<List<CommentModel>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request is only printed; onLoadNewsModelComplete is not called.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(BaseModel<List<CommentModel>> model) {
                        mView.onLoadNewsModelComplete(model);
                    }
                });
    }
}
