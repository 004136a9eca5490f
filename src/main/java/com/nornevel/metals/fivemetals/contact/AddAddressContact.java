/*
 * Pairs a View that receives save and update results, both as BaseModel of SaveAddressModel, with
 * a Presenter whose two load methods take the address fields and isdefault as an int.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.SaveAddressModel;

public interface AddAddressContact {
    interface View extends BaseView {
        void onLoadAddressComplete(BaseModel<SaveAddressModel> model);
        void onLoadUpdateAddressComplete(BaseModel<SaveAddressModel> model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(String userid, String phone, String name, String pname, String cname, String rname, String address, int isdefault);
        /**
         * Takes the same arguments as loadModel, with id appended last.
         */
        void loadUpadateModel(String userid, String phone, String name, String pname, String cname, String rname, String address, int isdefault, String id);
    }
}
