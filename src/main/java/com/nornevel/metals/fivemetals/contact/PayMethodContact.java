/*
 * Pairs a View receiving a BaseModel of WxModel and a BaseModel of SaveAddressModel with a
 * Presenter whose two requests both take the same userid and sn arguments as strings.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.SaveAddressModel;
import com.nornevel.metals.fivemetals.model.WxModel;

public interface PayMethodContact {
    interface View extends BaseView {
        void onLoadPayWxComplete(BaseModel<WxModel> model);
        void onLoadPayAlipayComplete(BaseModel<SaveAddressModel> model);
    }

    interface Presenter extends BasePresenter {
        void loadPayWxModel(String userid, String sn);
        void loadPayAlipayModel(String userid, String sn);
    }
}
