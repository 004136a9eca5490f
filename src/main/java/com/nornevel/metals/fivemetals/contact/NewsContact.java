/*
 * Pairs a View receiving a list of CommentModel with a Presenter whose loadModel takes a string
 * type and an int index.
 */
package com.nornevel.metals.fivemetals.contact;

import com.nornevel.metals.fivemetals.base.BasePresenter;
import com.nornevel.metals.fivemetals.base.BaseView;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CommentModel;

import java.util.List;

public interface NewsContact {
    interface View extends BaseView {
        void onLoadNewsModelComplete(BaseModel<List<CommentModel>> model);
    }

    interface Presenter extends BasePresenter {
        void loadModel(String type, int index);
    }
}
