package com.nornevel.metals.fivemetals.network;

import com.nornevel.metals.fivemetals.model.AddCartModel;
import com.nornevel.metals.fivemetals.model.AddressModel;
import com.nornevel.metals.fivemetals.model.AvatarModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CartItemModel;
import com.nornevel.metals.fivemetals.model.CartModel;
import com.nornevel.metals.fivemetals.model.CenterModel;
import com.nornevel.metals.fivemetals.model.CodeModel;
import com.nornevel.metals.fivemetals.model.CollectModel;
import com.nornevel.metals.fivemetals.model.CommentModel;
import com.nornevel.metals.fivemetals.model.CommitModel;
import com.nornevel.metals.fivemetals.model.DeleteCartModel;
import com.nornevel.metals.fivemetals.model.HistoryModel;
import com.nornevel.metals.fivemetals.model.HomeModel;
import com.nornevel.metals.fivemetals.model.MyCollectedModel;
import com.nornevel.metals.fivemetals.model.MyShareModel;
import com.nornevel.metals.fivemetals.model.MyWalletModel;
import com.nornevel.metals.fivemetals.model.OrderConfirmDetailModel;
import com.nornevel.metals.fivemetals.model.OrderDetailModel;
import com.nornevel.metals.fivemetals.model.OrderModel;
import com.nornevel.metals.fivemetals.model.ProductCateModels;
import com.nornevel.metals.fivemetals.model.ProductDetailModel;
import com.nornevel.metals.fivemetals.model.ProductListModel;
import com.nornevel.metals.fivemetals.model.RegisterModel;
import com.nornevel.metals.fivemetals.model.SaveAddressModel;
import com.nornevel.metals.fivemetals.model.UserModel;
import com.nornevel.metals.fivemetals.model.WxModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Every method forwards unchanged to the Api returned by HttpService, so argument order here must
 * match the Api interface exactly; nothing is reordered, defaulted or checked on the way through.
 */
public class ApiImp implements Api {
    /**
     * Created on first call to get() and kept for the life of the process.
     */
    private static ApiImp mApiImp;

    /**
     * Lazy creation without locking: two threads calling this at the same time can each build an
     * instance, though both only delegate, so either one behaves the same.
     */
    public static ApiImp get() {
        if (mApiImp == null)
            mApiImp = new ApiImp();
        return mApiImp;
    }

    /**
     * Fetched anew on every call rather than cached, so whatever Api HttpService.instance()
     * currently holds is the one used.
     */
    private Api genApi() {
        return HttpService.instance().getApi();
    }


    /**
     * The returned Observable is cold as built by the underlying Api; no request runs until a
     * caller subscribes.
     */
    @Override
    public Observable<BaseModel<UserModel>> userLoginInfo(String userLogin, String userPass, String pushToken) {
        return genApi().userLoginInfo(userLogin, userPass, pushToken);
    }

    @Override
    public Observable<BaseModel<UserModel>> userSmsLoginInfo(String userLogin, String validCode, String pushToken) {
        return genApi().userSmsLoginInfo(userLogin, validCode, pushToken);
    }

    @Override
    public Observable<CodeModel> usegGetCode(String phone, int smsType, String token) {
        return genApi().usegGetCode(phone, smsType, token);
    }

    @Override
    public Observable<CodeModel> useLoginGetCode(String phone, int smsType, String token) {
        return genApi().useLoginGetCode(phone, smsType, token);
    }

    @Override
    public Observable<BaseModel> resetPwd(String phone, String validCode, String token, String userPass) {
        return genApi().resetPwd(phone, validCode, token, userPass);
    }

    @Override
    public Observable<BaseModel<RegisterModel>> usegRegister(String phone, String validCode, String userPass, String inviteId) {
        return genApi().usegRegister(phone, validCode, userPass, inviteId);
    }

    @Override
    public Observable<BaseModel<HomeModel>> getHomeModel(String username, int page, int size) {
        return genApi().getHomeModel(username, page, size);
    }

    @Override
    public Observable<BaseModel<List<ProductCateModels>>> getProductCateGory(String username, int page, int size) {
        return genApi().getProductCateGory(username, page, size);
    }

    /**
     * Parameter order differs from getProductSmallList after size: this takes sortOrder and
     * keyWords where that takes daValue and xiaoValue.
     */
    @Override
    public Observable<BaseModel<ProductListModel>> getProductList(String id, String sortField, int page, int size, String username, String sortOrder, String keyWords) {
        return genApi().getProductList(id, sortField, page, size, username, sortOrder, keyWords);
    }

    @Override
    public Observable<BaseModel<ProductListModel>> getProductSmallList(String id, String sortField, int page, int size, String username, String daValue, String xiaoValue) {
        return genApi().getProductSmallList(id, sortField, page, size, username, daValue, xiaoValue);
    }

    @Override
    public Observable<BaseModel<ProductDetailModel>> getProductDetail(String id, String uid, String specId) {
        return genApi().getProductDetail(id, uid, specId);
    }

    @Override
    public Observable<BaseModel<CollectModel>> getCollected(String id, String productId, String specId, String mobile) {
        return genApi().getCollected(id, productId, specId, mobile);
    }

    @Override
    public Observable<BaseModel<CartModel>> getCartNum(String id, String username) {
        return genApi().getCartNum(id, username);
    }

    @Override
    public Observable<BaseModel<List<CartItemModel>>> getCartList(String id, String mobile) {
        return genApi().getCartList(id, mobile);
    }

    @Override
    public Observable<BaseModel<List<AddressModel>>> getAddressList(String id, String user_id, int page, int pageSize) {
        return genApi().getAddressList(id, user_id, page, pageSize);
    }

    @Override
    public Observable<BaseModel<SaveAddressModel>> addAddress(String uid, String username, String mobile, String province, String city, String district, String address, String zipCode, int defaultAddress) {
        return genApi().addAddress(uid, username, mobile, province, city, district, address, zipCode, defaultAddress);
    }

    @Override
    public Observable<BaseModel<SaveAddressModel>> deleteAddress(String id, String aid, String userId) {
        return genApi().deleteAddress(id, aid, userId);
    }

    @Override
    public Observable<BaseModel<SaveAddressModel>> updateAddress(String uid, String username, String mobile, String province, String city, String district, String address, String zipCode, int defaultAddress, String aid) {
        return genApi().updateAddress(uid, username, mobile, province, city, district, address, zipCode, defaultAddress, aid);
    }

    /**
     * cartId is an int here while confirmOrder takes cartId as a String, so callers convert
     * between the two.
     */
    @Override
    public Observable<BaseModel<OrderConfirmDetailModel>> orderConfirm(String id, int cartId, String mobile, int productType, String isCart) {
        return genApi().orderConfirm(id, cartId, mobile, productType, isCart);
    }

    /**
     * productType is a String here but an int in orderConfirm.
     */
    @Override
    public Observable<BaseModel<OrderConfirmDetailModel>> orderCartConfirm(String id, int cartId, String mobile, String productType) {
        return genApi().orderCartConfirm(id, cartId, mobile, productType);
    }

    @Override
    public Observable<BaseModel> updateCart(String id, int cid, int buyNum, int checked, String mobile) {
        return genApi().updateCart(id, cid, buyNum, checked, mobile);
    }

    @Override
    public Observable<BaseModel<DeleteCartModel>> deleteCart(String id, String username, String cid) {
        return genApi().deleteCart(id, username, cid);
    }

    @Override
    public Observable<BaseModel<AddCartModel>> addCart(String id, String productId, String quantity, String cartType, String mobile) {
        return genApi().addCart(id, productId, quantity, cartType, mobile);
    }

    @Override
    public Observable<BaseModel<CommitModel>> confirmOrder(String id, String mobile, String totalGoodsAmount, String cartId, String totalOrderAmount) {
        return genApi().confirmOrder(id, mobile, totalGoodsAmount, cartId, totalOrderAmount);
    }

    @Override
    public Observable<BaseModel<WxModel>> wxPay(String id, String orderId, String mobile) {
        return genApi().wxPay(id, orderId, mobile);
    }

    @Override
    public Observable<BaseModel<CenterModel>> centerInfo(String id, String mobile) {
        return genApi().centerInfo(id, mobile);
    }

    @Override
    public Observable<BaseModel<List<OrderModel>>> myOrders(String id, String orderType, String mobile, int page, int pageSize) {
        return genApi().myOrders(id, orderType, mobile, page, pageSize);
    }

    @Override
    public Observable<BaseModel<AddCartModel>> cancelOrders(String id, String orderId, String mobile) {
        return genApi().cancelOrders(id, orderId, mobile);
    }

    @Override
    public Observable<BaseModel<List<CommentModel>>> getNewList(String id, String mobile, int page, int pageSize) {
        return genApi().getNewList(id, mobile, page, pageSize);
    }

    @Override
    public Observable<BaseModel<List<MyCollectedModel>>> getMyCollected(String id, String mobile, int page, int pageSize) {
        return genApi().getMyCollected(id, mobile, page, pageSize);
    }

    /**
     * The first argument is cid and the id comes last, the reverse of most methods in this class.
     */
    @Override
    public Observable<BaseModel<AddCartModel>> deleteCollected(String cid, String mobile, String id) {
        return genApi().deleteCollected(cid, mobile, id);
    }

    @Override
    public Observable<BaseModel<List<HistoryModel>>> myHistory(String id, String mobile, int page, int pageSize) {
        return genApi().myHistory(id, mobile, page, pageSize);
    }

    /**
     * Same argument order as deleteCollected: cid first, id last.
     */
    @Override
    public Observable<BaseModel<AddCartModel>> deleteHistory(String cid, String mobile, String id) {
        return genApi().deleteHistory(cid, mobile, id);
    }

    @Override
    public Observable<BaseModel<OrderDetailModel>> orderDetail(String id, String mobile, String orderId) {
        return genApi().orderDetail(id, mobile, orderId);
    }

    @Override
    public Observable<BaseModel<OrderDetailModel>> myComment(String id, String mobile, int page, int pageSize) {
        return genApi().myComment(id, mobile, page, pageSize);
    }

    @Override
    public Observable<BaseModel<MyShareModel>> myShare(String id, String mobile, int currentPage) {
        return genApi().myShare(id, mobile, currentPage);
    }

    @Override
    public Observable<BaseModel<MyWalletModel>> myWallet(String id, String mobile, int page, int pageSize) {
        return genApi().myWallet(id, mobile, page, pageSize);
    }

    @Override
    public Observable<BaseModel<MyWalletModel>> updatePhone(String id, String mobile, String msgcode, String captcha) {
        return genApi().updatePhone(id, mobile, msgcode, captcha);
    }

    @Override
    public Observable<CodeModel> changePhoneCode(String id, String msgcode, String captcha, int smsType) {
        return genApi().changePhoneCode(id, msgcode, captcha, smsType);
    }

    @Override
    public Observable<BaseModel> changePhone(String id, String msgcode, String mobile, String captcha) {
        return genApi().changePhone(id, msgcode, mobile, captcha);
    }

    @Override
    public Observable<CodeModel> refundOrder(String id, String mobile, String orderId, String reason, String refundPrice) {
        return genApi().refundOrder(id, mobile, orderId, reason, refundPrice);
    }

    @Override
    public Observable<BaseModel> receiptGoods(String id, String msgcode, String captcha) {
        return genApi().receiptGoods(id, msgcode, captcha);
    }

    /**
     * The image travels as a multipart part, with path sent as its own request body alongside it.
     */
    @Override
    public Observable<BaseModel<AvatarModel>> modFace(String id, RequestBody path, MultipartBody.Part imgs) {
        return genApi().modFace(id, path, imgs);
    }

    @Override
    public Observable<BaseModel<MyWalletModel>> updateUser(String id, String sex, String mobile, String captcha) {
        return genApi().updateUser(id, sex, mobile, captcha);
    }

    @Override
    public Observable<BaseModel> receModPass(String id, String mobile, String oldPass, String confirmPass) {
        return genApi().receModPass(id, mobile, oldPass, confirmPass);
    }
}
