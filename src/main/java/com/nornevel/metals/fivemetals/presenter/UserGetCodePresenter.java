/*
 * Requests a registration code, then registers with it. Each call runs on the io scheduler and its
 * reply reaches the view on the main thread. The presenter keeps no state, so the phone given to
 * loadRegister must match the one the code was sent to.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.UserGetCodeContact;
import com.nornevel.metals.fivemetals.network.ApiImp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Register code and registration; errors are only printed.
 */
public class UserGetCodePresenter implements UserGetCodeContact.Presenter {
    final UserGetCodeContact.View mView;

    public UserGetCodePresenter(UserGetCodeContact.View view) {
        this.mView = view;
    }

    @Override
    public void loadCode(String phone, int len) {
        // len is forwarded unchanged, and the key is passed last for this call.
        ApiImp.get().usegGetCode(phone, len, "YOUR_APP_KEY").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mView::onLoadCodeModelComplete, Throwable::printStackTrace);
    }

    @Override
    public void loadRegister(String phone, String pass, String code) {
        // Also takes the key last; code must come from loadCode for the same phone.
        ApiImp.get().usegRegister(phone, pass, code, "YOUR_APP_KEY").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mView::onLoadRegisterModelComplete, Throwable::printStackTrace);
    }
}
