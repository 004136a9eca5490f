/*
 * Pairs a View receiving a BaseModel of MyWalletModel, through a callback named like the one in
 * AddCollectedContact, with a Presenter loading by userid and an int index.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.MyWalletModel;

public interface MyWalletContact {
    interface View extends BaseView {
        void onLoadAddContactComplete(BaseModel<MyWalletModel> model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(String userid, int index);
    }
}
