/*
 * Pairs a View receiving a list of ProductCateModels with a Presenter whose only request takes an
 * int index, the same shape as HomeContact.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.ProductCateModels;

import java.util.List;

public interface ProductCateContact {
    interface View extends BaseView {
        void onLoadProductCateGoryComplete(BaseModel<List<ProductCateModels>> model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(int index);
    }
}
