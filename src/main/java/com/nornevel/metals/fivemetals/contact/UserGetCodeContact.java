/*
 * Pairs a View receiving a bare CodeModel and a BaseModel of RegisterModel with a Presenter whose
 * loadCode takes phone and an int len and whose loadRegister takes phone, pass and code.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CodeModel;
import com.nornevel.metals.fivemetals.model.RegisterModel;

public interface UserGetCodeContact {
    interface View extends BaseView {
        void onLoadCodeModelComplete(CodeModel model);
        void onLoadRegisterModelComplete(BaseModel<RegisterModel> model);
    }

    interface Presenter extends BasePresenter {
        void loadCode(String phone, int len);
        void loadRegister(String phone, String pass, String code);
    }
}
