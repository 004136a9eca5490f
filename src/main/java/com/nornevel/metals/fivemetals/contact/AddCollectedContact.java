/*
 * Pairs a View whose single callback receives a BaseModel of CollectModel with a Presenter whose
 * loadModel takes id, userid and act, all as strings.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CollectModel;

public interface AddCollectedContact {
    interface View extends BaseView {
        void onLoadAddContactComplete(BaseModel<CollectModel> model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(String id, String userid, String act);
    }
}
