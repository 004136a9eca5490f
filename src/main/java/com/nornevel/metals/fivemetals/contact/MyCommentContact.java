/*
 * Pairs a View receiving a single OrderDetailModel, not a list, with a Presenter that loads by
 * userid and an int index.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.OrderDetailModel;

public interface MyCommentContact {
    interface View extends BaseView {
        void onLoadMyCommentModelComplete(BaseModel<OrderDetailModel> model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(String userid, int index);
    }
}
