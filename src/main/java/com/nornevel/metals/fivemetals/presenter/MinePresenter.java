/*
 * Serves the profile screen's requests: it loads the user's center info, uploads a new avatar and
 * updates one profile field, each through the shared ApiImp client. Every call runs the network
 * request on the io scheduler and delivers the result on the Android main thread, so view
 * callbacks can touch the UI directly. Errors are printed and turned into BaseModel.failed(), so
 * each view callback receives a model for both success and failure and has to check it. The three
 * requests are independent of one another and can be issued in any order.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.MineContact;
import com.nornevel.metals.fivemetals.model.AvatarModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CenterModel;
import com.nornevel.metals.fivemetals.model.MyWalletModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MinePresenter  implements MineContact.Presenter {

    /**
     * The view is fixed at construction and receives every reply; the presenter keeps no other
     * state.
     */
    final MineContact.View mView;

    public MinePresenter(MineContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadModel(String userid) {
        // The user id goes along with the app key; on failure the error is printed and the view gets
        // a failed reply.
        ApiImp.get().centerInfo("YOUR_APP_KEY",userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<CenterModel>>() {
                    // Nothing is done on completion; the view is updated only from onNext or
                    // onError.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadHomeModelComplete(BaseModel.failed());
                    }

                    @Override
                    public void onNext(BaseModel<CenterModel> model) {
                        mView.onLoadHomeModelComplete(model);
                    }
                });
    }

    @Override
    public void loadFaceModel(String userid, RequestBody description, MultipartBody.Part file) {
        // The userid argument is not passed to modFace; the upload sends only the app key, the form
        // body and the file part.
        ApiImp.get().modFace("YOUR_APP_KEY",description,file)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<AvatarModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // As with the center info, a failed upload still reaches the view through the
                    // same callback, as BaseModel.failed().
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadUpAvatarComplete(BaseModel.failed());
                    }

                    @Override
                    public void onNext(BaseModel<AvatarModel> model) {
                        mView.onLoadUpAvatarComplete(model);
                    }
                });
    }

    /**
     * modField names the field to change and modVal carries its new value; both are sent
     * unchanged, so one call changes one field.
     */
    @Override
    public void loadUpDateModel(String userid, String modField, String modVal) {
        // The reply is typed as a wallet model although this updates a profile field.
        ApiImp.get().updateUser("YOUR_APP_KEY",userid,modField,modVal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<MyWalletModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadUpdateUserComplete(BaseModel.failed());
                    }

                    @Override
                    public void onNext(BaseModel<MyWalletModel> model) {
                        mView.onLoadUpdateUserComplete(model);
                    }
                });
    }
}
