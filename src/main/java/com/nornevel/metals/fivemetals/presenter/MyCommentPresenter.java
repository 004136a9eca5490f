/*
 * Loads one page of the user's comments and hands the reply to the MyCommentContact view, with the
 * request on the io scheduler and the callback on the main thread. The reply is typed as
 * OrderDetailModel rather than a list, and errors are printed and passed on as BaseModel.failed().
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.MyCommentContact;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.OrderDetailModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCommentPresenter implements MyCommentContact.Presenter {

    final MyCommentContact.View mView;

    public MyCommentPresenter(MyCommentContact.View mView) {
        this.mView = mView;
    }

    /**
     * The page size is fixed at 10; only the page number changes between calls.
     */
    @Override
    public void loadModel(String userid, int page) {
        ApiImp.get().myComment("YOUR_APP_KEY",userid,page,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<OrderDetailModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadMyCommentModelComplete(BaseModel.failed());
                    }

                    @Override
                    public void onNext(BaseModel<OrderDetailModel> model) {
                        mView.onLoadMyCommentModelComplete(model);
                    }
                });
    }
}
