/*
 * Pairs a View receiving a BaseModel of HomeModel with a Presenter whose only request takes an int
 * index.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.HomeModel;

public interface HomeContact {
    interface View extends BaseView {
        void onLoadHomeModelComplete(BaseModel<HomeModel> model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(int index);
    }
}
