/*
 * Fetches the user's share data with a refresh flag and passes the reply to the MyShareContact
 * view on the main thread, after running the request on the io scheduler.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.MyShareContact;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.MyShareModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MySharePresenter implements MyShareContact.Presenter {


    final MyShareContact.View mView;

    public MySharePresenter(MyShareContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadModel(String userid, int isrefresh) {
        // The isrefresh flag is sent as an int, without paging.
        ApiImp.get().myShare("YOUR_APP_KEY",userid,isrefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<MyShareModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On error the stack trace is printed and the view receives no callback.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    // The reply goes to onLoadAddContactComplete, the only view callback used
                    // here.
                    @Override
                    public void onNext(BaseModel<MyShareModel> model) {
                        mView.onLoadAddContactComplete(model);
                    }
                });
    }
}
