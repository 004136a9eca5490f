/*
 * Pairs a View with three callbacks with a Presenter with three requests; the first two callbacks
 * both receive OrderConfirmDetailModel and the third a CommitModel, while loadModel takes gid,
 * count and attrid, loadCartModel id and act, and loadConfirmOrder remark and addressid.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CommitModel;
import com.nornevel.metals.fivemetals.model.OrderConfirmDetailModel;

public interface OrderConfirmContact {
    interface View extends BaseView {
        void onLoadModelComplete(BaseModel<OrderConfirmDetailModel> model);
        void onLoadCartModelComplete(BaseModel<OrderConfirmDetailModel> model);
        void onLoadConfirmOrderModelComplete(BaseModel<CommitModel> model);
    }

    interface Presenter extends BasePresenter {
        /**
         * userid is an int here but a string in loadConfirmOrder.
         */
        void loadModel(int userid, String gid, int count, String attrid);
        void loadCartModel(int userid, String id, String act);
        void loadConfirmOrder(String userid, String id, String remark, String addressid);
    }
}
