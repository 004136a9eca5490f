/*
 * Pairs a View with two callbacks, both receiving BaseModel of UserModel, with a Presenter that
 * loads by user and pass or, in loadSmsModel, by phone and code.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.UserModel;

public interface UserLoginContact {
    interface View extends BaseView {
        void onLoadUserModelComplete(BaseModel<UserModel> model);
        void onLoadSmsLoginModelComplete(BaseModel<UserModel> model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(String user, String pass);
        void loadSmsModel(String phone, String code);
    }
}
