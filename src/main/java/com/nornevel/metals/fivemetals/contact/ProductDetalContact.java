/*
 * Pairs a View with three callbacks, for ProductDetailModel, CartModel and AddCartModel, with a
 * Presenter with three requests; loadAddCartNumModel passes count and attrid as strings.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.AddCartModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CartModel;
import com.nornevel.metals.fivemetals.model.ProductDetailModel;

public interface ProductDetalContact {
    interface View extends BaseView {
        void onLoadProductDetailComplete(BaseModel<ProductDetailModel> model);
        void onLoadCartNumComplete(BaseModel<CartModel> model);
        void onLoadAddCartNumComplete(BaseModel<AddCartModel> model);
    }

    interface Presenter extends BasePresenter {
        /**
         * Takes the item id first and userid second, the reverse of loadAddCartNumModel.
         */
        void loadModel(String id, String userid);
        void loadCartNumModel(String userid);
        void loadAddCartNumModel(String userid, String id, String count, String attrid);
    }
}
