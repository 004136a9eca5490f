/*
 * Pairs a View receiving a bare CodeModel and a raw BaseModel with a Presenter whose loadModel
 * takes phone and an int len and whose loadResetModel takes phone, pass and code.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CodeModel;

public interface UserFindPwdContact {
    interface View extends BaseView {
        void onLoadUserModelComplete(CodeModel model);
        void onLoadResetModelComplete(BaseModel model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(String phone, int len);
        void loadResetModel(String phone, String pass, String code);
    }
}
