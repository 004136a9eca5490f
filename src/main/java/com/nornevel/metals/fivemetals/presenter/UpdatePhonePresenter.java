/*
 * Each method starts one Api call on the io scheduler and hands the reply to its own view callback
 * on the main thread. Nothing is stored between calls. The code request and the later changePhone
 * call are tied together only by the phone and code the view passes in.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.UpdatePhoneContact;
import com.nornevel.metals.fivemetals.network.ApiImp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Account data, phone change through User/modUser, or through User/changePhone with its SMS code;
 * errors are only printed.
 */
public class UpdatePhonePresenter implements UpdatePhoneContact.Presenter {
    /**
     * The only state; each reply callback goes to this view.
     */
    final UpdatePhoneContact.View mView;

    public UpdatePhonePresenter(UpdatePhoneContact.View view) {
        this.mView = view;
    }

    @Override
    public void loadModel(String userid) {
        ApiImp.get().centerInfo("YOUR_APP_KEY", userid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mView::onLoadCenterModelComplete, Throwable::printStackTrace);
    }

    /**
     * The three-argument overload changes one account field through modField and modVal. Its reply
     * goes to onLoadHomeModelComplete, not to the callback the one-argument form uses.
     */
    @Override
    public void loadModel(String userid, String modField, String modVal) {
        ApiImp.get().updatePhone("YOUR_APP_KEY", userid, modField, modVal).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mView::onLoadHomeModelComplete, Throwable::printStackTrace);
    }

    @Override
    public void loadChangePhoneCodeModel(String userid, String phone, int len) {
        // len is forwarded to the server unchanged.
        ApiImp.get().changePhoneCode("YOUR_APP_KEY", userid, phone, len).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mView::onLoadChangePhoneCodeModelComplete, Throwable::printStackTrace);
    }

    @Override
    public void loadChangePhoneCode(String userid, String phone, String code) {
        // code must be the one sent for this same phone after loadChangePhoneCodeModel; the phone
        // only changes if the server accepts it.
        ApiImp.get().changePhone("YOUR_APP_KEY", userid, phone, code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mView::onLoadChangePhoneCodeComplete, Throwable::printStackTrace);
    }
}
