/*
 * Pairs a View with four callbacks with a Presenter with four requests, two of them overloads of
 * loadModel told apart by arity: one takes userid alone, the other adds modField and modVal.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CenterModel;
import com.nornevel.metals.fivemetals.model.CodeModel;
import com.nornevel.metals.fivemetals.model.MyWalletModel;

public interface UpdatePhoneContact {
    interface View extends BaseView {
        void onLoadCenterModelComplete(BaseModel<CenterModel> model);
        void onLoadHomeModelComplete(BaseModel<MyWalletModel> model);
        void onLoadChangePhoneCodeComplete(BaseModel model);
        /**
         * Receives a bare CodeModel, not wrapped in BaseModel, unlike the other three callbacks.
         */
        void onLoadChangePhoneCodeModelComplete(CodeModel model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(String userid);
        void loadModel(String userid, String modField, String modVal);
        void loadChangePhoneCodeModel(String userid, String phone, int len);
        void loadChangePhoneCode(String userid, String phone, String code);
    }
}
