/*
 * Two independent calls, each run on the io scheduler with its reply delivered to its own view
 * callback on the main thread. No state links the code request to the reset, so the view must pass
 * the same phone to both.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.UserFindPwdContact;
import com.nornevel.metals.fivemetals.network.ApiImp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Code request (also used for the SMS login) and password reset; errors are only printed.
 */
public class UserFindPwdPresenter implements UserFindPwdContact.Presenter {
    final UserFindPwdContact.View mView;

    public UserFindPwdPresenter(UserFindPwdContact.View view) {
        this.mView = view;
    }

    @Override
    public void loadModel(String phone, int len) {
        // Here the argument order is phone, len, then the key. resetPwd takes the key first, so
        // keep each order as the Api declares it.
        ApiImp.get().useLoginGetCode(phone, len, "YOUR_APP_KEY").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mView::onLoadUserModelComplete, Throwable::printStackTrace);
    }

    @Override
    public void loadResetModel(String phone, String pass, String code) {
        // code is the one sent by loadModel for this phone.
        ApiImp.get().resetPwd("YOUR_APP_KEY", phone, pass, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mView::onLoadResetModelComplete, Throwable::printStackTrace);
    }
}
