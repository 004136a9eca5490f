/*
 * Loads one page of product categories, ten per page, and delivers the list reply to the
 * ProductCateContact view on the main thread after the request runs on the io scheduler.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.ProductCateContact;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.ProductCateModels;
import com.nornevel.metals.fivemetals.network.ApiImp;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for product categories; unlike most presenters here, it sends no user id.
 */
public class ProductCatePresenter implements ProductCateContact.Presenter {

    /**
     * Set once in the constructor; it is the only receiver of replies.
     */
    private final ProductCateContact.View mView;

    public ProductCatePresenter(ProductCateContact.View mView) {
        this.mView = mView;
    }

    @Override
    public void loadModel(int page) {
        ApiImp.get().getProductCateGory("YOUR_APP_KEY",page,10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<List<ProductCateModels>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure is printed and sent as BaseModel.failed(), so the view handles
                    // both outcomes in onLoadProductCateGoryComplete.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.onLoadProductCateGoryComplete(BaseModel.failed());
                    }

                    @Override
                    public void onNext(BaseModel<List<ProductCateModels>> model) {
                        mView.onLoadProductCateGoryComplete(model);
                    }
                });
    }
}
