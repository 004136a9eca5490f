package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.UserLoginContact;
import com.nornevel.metals.fivemetals.network.ApiImp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Password and SMS-code login; replies reach the view on the main thread, errors are only printed.
 */
public class UserLoginPresenter implements UserLoginContact.Presenter {
    final UserLoginContact.View mView;

    public UserLoginPresenter(UserLoginContact.View view) {
        this.mView = view;
    }

    @Override
    public void loadModel(String user, String pass) {
        ApiImp.get().userLoginInfo(user, pass, "YOUR_APP_KEY").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mView::onLoadUserModelComplete, Throwable::printStackTrace);
    }

    @Override
    public void loadSmsModel(String phone, String code) {
        // The Api takes the token first here, unlike userLoginInfo.
        ApiImp.get().userSmsLoginInfo("YOUR_APP_KEY", phone, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mView::onLoadSmsLoginModelComplete, Throwable::printStackTrace);
    }
}
