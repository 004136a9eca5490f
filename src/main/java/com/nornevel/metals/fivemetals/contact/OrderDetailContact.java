/*
 * Pairs a View receiving an OrderDetailModel and a raw, untyped BaseModel with a Presenter whose
 * two requests both take the same pair of arguments, userid and sn, as strings.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.OrderDetailModel;

public interface OrderDetailContact {
    interface View extends BaseView {
        void onLoadOrderDetailModelComplete(BaseModel<OrderDetailModel> model);
        void onLoadReceiptGoodModelComplete(BaseModel model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(String userid, String sn);
        void loadReceiptGoodsModel(String userid, String sn);
    }
}
