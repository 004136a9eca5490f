/*
 * Pairs a View with two callbacks, a list of AddressModel for loading and a SaveAddressModel for
 * deletion, with a Presenter that loads by userid and an int index and deletes by userid and id.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.AddressModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.SaveAddressModel;

import java.util.List;

public interface AddressContact {
    interface View extends BaseView {
        void onLoadCartModelComplete(BaseModel<List<AddressModel>> model);
        void onLoadDeleteModelComplete(BaseModel<SaveAddressModel> model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(String userid, int index);
        void loadDeleteModel(String userid, String id);
    }
}
