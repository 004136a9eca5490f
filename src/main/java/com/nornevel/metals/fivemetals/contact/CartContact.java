/*
 * Pairs a View with three result callbacks with a Presenter with three requests: load by userid,
 * update by id, count and act, and delete by userid and id.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CartItemModel;
import com.nornevel.metals.fivemetals.model.DeleteCartModel;

import java.util.List;

public interface CartContact {
    interface View extends BaseView {
        void onLoadCartModelComplete(BaseModel<List<CartItemModel>> model);
        /**
         * Takes a raw BaseModel, so this result has no typed payload.
         */
        void onLoadUpdateCartModelComplete(BaseModel model);
        void onLoadDeleteCartModelComplete(BaseModel<DeleteCartModel> model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(String userid);
        /**
         * Unlike the other two requests, userid is an int here.
         */
        void loadUpdateCartModel(int userid, int id, int count, String act);
        void loadDeleteCartModel(String userid, String id);
    }
}
