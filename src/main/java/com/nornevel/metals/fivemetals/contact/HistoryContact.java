/*
 * Pairs a View that receives a list of HistoryModel and a deletion result typed as AddCartModel
 * with a Presenter that loads by userid and an int index and deletes by userid and id.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.AddCartModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.HistoryModel;

import java.util.List;

public interface HistoryContact {
    interface View extends BaseView {
        void onLoadHistoryModelComplete(BaseModel<List<HistoryModel>> model);
        void onLoadDeleteCollectedModelComplete(BaseModel<AddCartModel> model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(String userid, int index);
        void loadDeleteModel(String userid, String id);
    }
}
