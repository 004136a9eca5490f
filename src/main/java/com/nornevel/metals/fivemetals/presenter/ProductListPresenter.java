/*
 * Both methods start one paged request on the io scheduler and deliver the reply on the main
 * thread to their own view callback. The page size is fixed at 10 and index picks the page.
 * Nothing is stored between calls, so the view must pass the full filter and sort each time it
 * asks for a page.
 */
package com.nornevel.metals.fivemetals.presenter;

import com.nornevel.metals.fivemetals.contact.ProductListContact;
import com.nornevel.metals.fivemetals.network.ApiImp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Product list pages of 10 by category tag (ctag or mtag), keyword and sort; errors are only printed.
 */
public class ProductListPresenter implements ProductListContact.Presenter {
    final ProductListContact.View mView;

    public ProductListPresenter(ProductListContact.View view) {
        this.mView = view;
    }

    @Override
    public void loadModel(String ctag, int index, String keyword, String ordtype, String ord) {
        // index is passed through unchanged, so whether the first page is 0 or 1 is whatever the
        // server expects.
        ApiImp.get().getProductList("YOUR_APP_KEY", ctag, index, 10, keyword, ordtype, ord).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mView::onLoadProductListComplete, Throwable::printStackTrace);
    }

    @Override
    public void loadSmallModel(String mtag, int index, String keyword, String ordtype, String ord) {
        // Same flow as loadModel, but filtered by mtag, and the reply goes to
        // onLoadProductSmallListComplete.
        ApiImp.get().getProductSmallList("YOUR_APP_KEY", mtag, index, 10, keyword, ordtype, ord).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(mView::onLoadProductSmallListComplete, Throwable::printStackTrace);
    }
}
