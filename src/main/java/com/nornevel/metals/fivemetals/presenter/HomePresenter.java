/*
 * Fetches one page of home data and hands it to the home view. The request runs on the io
 * scheduler. The reply, or a failed model on error, arrives on the main thread through
 * onLoadHomeModelComplete.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.HomeContact;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.HomeModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomePresenter implements HomeContact.Presenter {
    /**
     * The only receiver of results, fixed at construction.
     */
    private final HomeContact.View view;

    public HomePresenter(HomeContact.View view) {
        this.view = view;
    }

    @Override
    public void loadModel(int page) {
        // Fixed page size of 10; on failure the view gets a failed reply.
        ApiImp.get().getHomeModel("YOUR_API_KEY", page, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseModel<HomeModel>>() {
            // Empty, so a stream that ends without emitting a reply leaves the view uncalled.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                view.onLoadHomeModelComplete(BaseModel.failed());
            }

            @Override
            public void onNext(BaseModel<HomeModel> model) {
                view.onLoadHomeModelComplete(model);
            }
        });
    }
}
