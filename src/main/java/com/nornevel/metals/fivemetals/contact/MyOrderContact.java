/*
 * Pairs a View receiving a list of OrderModel and a deletion result typed as AddCartModel with a
 * Presenter that loads by userid, type and an int index and deletes by userid and sn.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.AddCartModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.OrderModel;

import java.util.List;

public interface MyOrderContact {
    interface View extends BaseView {
        void onLoadHomeModelComplete(BaseModel<List<OrderModel>> model);
        void onLoadDeleteModelComplete(BaseModel<AddCartModel> model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(String userid, String type, int index);
        void loadDeleteOrderModel(String userid, String sn);
    }
}
