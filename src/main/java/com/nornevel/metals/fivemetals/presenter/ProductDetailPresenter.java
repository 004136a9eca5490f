/*
 * Backs the product detail screen with three requests: the product's details, the user's current
 * cart count and adding a product to the cart. Each goes through ApiImp on the io scheduler and is
 * observed on the main thread. Each has its own view callback, so the replies can arrive in any
 * order. Errors are printed and delivered as BaseModel.failed() through the same callback as
 * success. No call depends on another's result, and the presenter does not refresh the cart count
 * after an add.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.ProductDetalContact;
import com.nornevel.metals.fivemetals.model.AddCartModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CartModel;
import com.nornevel.metals.fivemetals.model.ProductDetailModel;
import com.nornevel.metals.fivemetals.network.ApiImp;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductDetailPresenter  implements ProductDetalContact.Presenter{

    /**
     * The view is named view here instead of mView and is fixed for the presenter's lifetime.
     */
    final ProductDetalContact.View view;

    public ProductDetailPresenter(ProductDetalContact.View view) {
        this.view = view;
    }

    /**
     * The product id goes first and the user id second, matching getProductDetail's parameter
     * order; swapping them would send each as the other.
     */
    @Override
    public void loadModel(String id, String userid) {
        ApiImp.get().getProductDetail("YOUR_APP_KEY",id,userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<ProductDetailModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.onLoadProductDetailComplete(BaseModel.failed());
                    }

                    @Override
                    public void onNext(BaseModel<ProductDetailModel> model) {
                        view.onLoadProductDetailComplete(model);
                    }
                });
    }

    @Override
    public void loadCartNumModel(String userid) {
        // The cart count needs only the user id and is a separate call from adding to the cart.
        ApiImp.get().getCartNum("YOUR_APP_KEY",userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<CartModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure reaches the view as a failed reply, which leaves the count as it was.
                        e.printStackTrace();
                        view.onLoadCartNumComplete(BaseModel.failed());
                    }

                    @Override
                    public void onNext(BaseModel<CartModel> model) {
                        view.onLoadCartNumComplete(model);
                    }
                });
    }

    @Override
    public void loadAddCartNumModel(String userid, String productId, String num, String skuId) {
        // Product id, quantity and SKU id are all sent as strings, in this order after the user id.
        ApiImp.get().addCart("YOUR_APP_KEY",userid,productId,num,skuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseModel<AddCartModel>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed add reaches onLoadAddCartNumComplete as BaseModel.failed(), the
                    // same callback a successful add uses.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.onLoadAddCartNumComplete(BaseModel.failed());
                    }

                    // The AddCartModel reply is passed through unchanged.
                    @Override
                    public void onNext(BaseModel<AddCartModel> model) {
                        view.onLoadAddCartNumComplete(model);
                    }
                });
    }
}
