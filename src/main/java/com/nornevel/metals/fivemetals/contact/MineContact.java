/*
 * Pairs a View with three callbacks, receiving CenterModel, AvatarModel and MyWalletModel, with a
 * Presenter with three requests, all keyed by userid.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.AvatarModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CenterModel;
import com.nornevel.metals.fivemetals.model.MyWalletModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface MineContact {
    interface View extends BaseView {
        void onLoadHomeModelComplete(BaseModel<CenterModel> model);
        void onLoadUpAvatarComplete(BaseModel<AvatarModel> model);
        void onLoadUpdateUserComplete(BaseModel<MyWalletModel> model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(String userid);
        /**
         * The upload arrives already built as an OkHttp RequestBody and a multipart part, so
         * callers assemble the form pieces before calling.
         */
        void loadFaceModel(String userid, RequestBody files, MultipartBody.Part img);
        void loadUpDateModel(String userid, String modField, String modVal);
    }
}
