/*
 * Pairs a View with two callbacks, both receiving ProductListModel, with two loaders that share
 * index, keyword, ordtype and ord and differ only in their first argument, ctag or mtag.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.ProductListModel;

public interface ProductListContact {
    interface View extends BaseView {
        void onLoadProductListComplete(BaseModel<ProductListModel> model);
        void onLoadProductSmallListComplete(BaseModel<ProductListModel> model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(String ctag, int index, String keyword, String ordtype, String ord);
        void loadSmallModel(String mtag, int index, String keyword, String ordtype, String ord);
    }
}
