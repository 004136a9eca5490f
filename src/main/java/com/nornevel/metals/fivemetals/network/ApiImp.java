/*
 * Routes every method of the Api interface to the Api object that HttpService supplies, passing
 * arguments through and returning the resulting Observable untouched. Callers reach it through
 * get(), which builds one shared instance on first use and keeps it in a static field. Each method
 * then calls genApi() to fetch the current Api from HttpService.instance() and delegates the same
 * call to it. No state besides that instance is held here, and no threading is applied: the
 * presenters pick their schedulers when they subscribe.
 */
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

public class ApiImp implements Api {
    /**
     * Stays null until the first get() call sets it; after that, every get() returns this same
     * object.
     */
    private static ApiImp mApiImp;

    /**
     * The first call finds mApiImp null and constructs it; later calls skip the check's body and
     * return the stored instance.
     */
    public static ApiImp get() {
        if (mApiImp == null)
            mApiImp = new ApiImp();
        return mApiImp;
    }

    /**
     * Looks up the Api again on every delegated call rather than keeping it in a field. Whatever
     * HttpService.instance().getApi() yields at that moment serves the request.
     */
    private Api genApi() {
        return HttpService.instance().getApi();
    }


    /**
     * Here the token comes last, but in userSmsLoginInfo it comes first. Every method forwards its
     * arguments in exactly the order received, so callers must follow each signature rather than
     * assume a common pattern.
     */
    @Override
    public Observable<BaseModel<UserModel>> userLoginInfo(String phone, String pass, String token) {
        return genApi().userLoginInfo(phone, pass, token);
    }

    @Override
    public Observable<BaseModel<UserModel>> userSmsLoginInfo(String token, String phone, String code) {
        return genApi().userSmsLoginInfo(token, phone, code);
    }

    /**
     * len is forwarded untouched beside the phone number. Both code-request methods return a bare
     * CodeModel rather than a BaseModel wrapper, so their callers read the reply in a different
     * shape.
     */
    @Override
    public Observable<CodeModel> usegGetCode(String phone, int len, String token) {
        return genApi().usegGetCode(phone, len, token);
    }

    @Override
    public Observable<CodeModel> useLoginGetCode(String phone, int len, String token) {
        return genApi().useLoginGetCode(phone, len, token);
    }

    @Override
    public Observable<BaseModel> resetPwd(String token, String phone, String pass, String code) {
        return genApi().resetPwd(token, phone, pass, code);
    }

    @Override
    public Observable<BaseModel<RegisterModel>> usegRegister(String phone, String pass, String code, String token) {
        return genApi().usegRegister(phone, pass, code, token);
    }

    /**
     * index and limit are passed straight through, as in the other paged calls. HomePresenter
     * sends its page number as index with a limit of 10.
     */
    @Override
    public Observable<BaseModel<HomeModel>> getHomeModel(String token, int index, int limit) {
        return genApi().getHomeModel(token, index, limit);
    }

    @Override
    public Observable<BaseModel<List<ProductCateModels>>> getProductCateGory(String token, int index, int limit) {
        return genApi().getProductCateGory(token, index, limit);
    }

    /**
     * ctag, keyword, ordtype and ord go straight through. getProductSmallList has the same shape
     * but takes mtag in the second slot.
     */
    @Override
    public Observable<BaseModel<ProductListModel>> getProductList(String token, String ctag, int index, int limit, String keyword, String ordtype, String ord) {
        return genApi().getProductList(token, ctag, index, limit, keyword, ordtype, ord);
    }

    @Override
    public Observable<BaseModel<ProductListModel>> getProductSmallList(String token, String mtag, int index, int limit, String keyword, String ordtype, String ord) {
        return genApi().getProductSmallList(token, mtag, index, limit, keyword, ordtype, ord);
    }

    @Override
    public Observable<BaseModel<ProductDetailModel>> getProductDetail(String token, String id, String userid) {
        return genApi().getProductDetail(token, id, userid);
    }

    /**
     * act is forwarded as a plain string after the ids. CollectedPresenter fills the id slot with
     * its product id.
     */
    @Override
    public Observable<BaseModel<CollectModel>> getCollected(String token, String id, String userid, String act) {
        return genApi().getCollected(token, id, userid, act);
    }

    @Override
    public Observable<BaseModel<CartModel>> getCartNum(String token, String userid) {
        return genApi().getCartNum(token, userid);
    }

    @Override
    public Observable<BaseModel<List<CartItemModel>>> getCartList(String token, String userid) {
        return genApi().getCartList(token, userid);
    }

    @Override
    public Observable<BaseModel<List<AddressModel>>> getAddressList(String token, String userid, int index, int limit) {
        return genApi().getAddressList(token, userid, index, limit);
    }

    /**
     * isdefault travels as an int, while every other address field is a String. updateAddress
     * takes the same fields and adds the address id last.
     */
    @Override
    public Observable<BaseModel<SaveAddressModel>> addAddress(String token, String userid, String phone, String name, String pname, String cname, String rname, String address, int isdefault) {
        return genApi().addAddress(token, userid, phone, name, pname, cname, rname, address, isdefault);
    }

    @Override
    public Observable<BaseModel<SaveAddressModel>> deleteAddress(String token, String userid, String id) {
        return genApi().deleteAddress(token, userid, id);
    }

    @Override
    public Observable<BaseModel<SaveAddressModel>> updateAddress(String token, String userid, String phone, String name, String pname, String cname, String rname, String address, int isdefault, String id) {
        return genApi().updateAddress(token, userid, phone, name, pname, cname, rname, address, isdefault, id);
    }

    /**
     * userid is an int here and in orderCartConfirm and updateCart, but a String in the other user
     * calls. Callers holding a String id must convert it before using these three methods.
     */
    @Override
    public Observable<BaseModel<OrderConfirmDetailModel>> orderConfirm(String token, int userid, String gid, int count, String attrid) {
        return genApi().orderConfirm(token, userid, gid, count, attrid);
    }

    @Override
    public Observable<BaseModel<OrderConfirmDetailModel>> orderCartConfirm(String token, int userid, String id, String act) {
        return genApi().orderCartConfirm(token, userid, id, act);
    }

    @Override
    public Observable<BaseModel> updateCart(String token, int userid, int id, int count, String act) {
        return genApi().updateCart(token, userid, id, count, act);
    }

    @Override
    public Observable<BaseModel<DeleteCartModel>> deleteCart(String token, String userid, String id) {
        return genApi().deleteCart(token, userid, id);
    }

    /**
     * count is a String here, unlike the int count taken by orderConfirm and updateCart.
     */
    @Override
    public Observable<BaseModel<AddCartModel>> addCart(String token, String userid, String id, String count, String attrid) {
        return genApi().addCart(token, userid, id, count, attrid);
    }

    @Override
    public Observable<BaseModel<CommitModel>> confirmOrder(String token, String userid, String id, String remark, String addressid) {
        return genApi().confirmOrder(token, userid, id, remark, addressid);
    }

    /**
     * An sn value, not an id, selects the order. cancelOrders, orderDetail and receiptGoods take
     * the same token, userid and sn triple.
     */
    @Override
    public Observable<BaseModel<WxModel>> wxPay(String token, String userid, String sn) {
        return genApi().wxPay(token, userid, sn);
    }

    @Override
    public Observable<BaseModel<CenterModel>> centerInfo(String token, String userid) {
        return genApi().centerInfo(token, userid);
    }

    @Override
    public Observable<BaseModel<List<OrderModel>>> myOrders(String token, String userid, String type, int index, int limit) {
        return genApi().myOrders(token, userid, type, index, limit);
    }

    @Override
    public Observable<BaseModel<AddCartModel>> cancelOrders(String token, String userid, String sn) {
        return genApi().cancelOrders(token, userid, sn);
    }

    @Override
    public Observable<BaseModel<List<CommentModel>>> getNewList(String token, String type, int index, int limit) {
        return genApi().getNewList(token, type, index, limit);
    }

    @Override
    public Observable<BaseModel<List<MyCollectedModel>>> getMyCollected(String token, String userid, int index, int limit) {
        return genApi().getMyCollected(token, userid, index, limit);
    }

    @Override
    public Observable<BaseModel<AddCartModel>> deleteCollected(String token, String userid, String id) {
        return genApi().deleteCollected(token, userid, id);
    }

    @Override
    public Observable<BaseModel<List<HistoryModel>>> myHistory(String token, String userid, int index, int limit) {
        return genApi().myHistory(token, userid, index, limit);
    }

    @Override
    public Observable<BaseModel<AddCartModel>> deleteHistory(String token, String userid, String id) {
        return genApi().deleteHistory(token, userid, id);
    }

    @Override
    public Observable<BaseModel<OrderDetailModel>> orderDetail(String token, String userid, String sn) {
        return genApi().orderDetail(token, userid, sn);
    }

    @Override
    public Observable<BaseModel<OrderDetailModel>> myComment(String token, String userid, int index, int limit) {
        return genApi().myComment(token, userid, index, limit);
    }

    @Override
    public Observable<BaseModel<MyShareModel>> myShare(String token, String userid, int isrefresh) {
        return genApi().myShare(token, userid, isrefresh);
    }

    @Override
    public Observable<BaseModel<MyWalletModel>> myWallet(String token, String userid, int index, int limit) {
        return genApi().myWallet(token, userid, index, limit);
    }

    /**
     * Shares its signature and reply type with updateUser: both send a field name and a value as
     * modField and modVal.
     */
    @Override
    public Observable<BaseModel<MyWalletModel>> updatePhone(String token, String userid, String modField, String modVal) {
        return genApi().updatePhone(token, userid, modField, modVal);
    }

    /**
     * Returns a bare CodeModel, like the login code calls. changePhone then sends the phone
     * together with a code.
     */
    @Override
    public Observable<CodeModel> changePhoneCode(String token, String userid, String phone, int len) {
        return genApi().changePhoneCode(token, userid, phone, len);
    }

    @Override
    public Observable<BaseModel> changePhone(String token, String userid, String phone, String code) {
        return genApi().changePhone(token, userid, phone, code);
    }

    /**
     * reason and pic are sent as plain strings, and the reply comes back as a CodeModel rather
     * than a BaseModel.
     */
    @Override
    public Observable<CodeModel> refundOrder(String token, String userid, String sn, String reason, String pic) {
        return genApi().refundOrder(token, userid, sn, reason, pic);
    }

    @Override
    public Observable<BaseModel> receiptGoods(String token, String userid, String sn) {
        return genApi().receiptGoods(token, userid, sn);
    }

    /**
     * The image travels as a multipart part, with keyType sent as its own request body alongside it.
     */
    @Override
    public Observable<BaseModel<AvatarModel>> modFace(String token, RequestBody keyType, MultipartBody.Part img) {
        return genApi().modFace(token, keyType, img);
    }

    @Override
    public Observable<BaseModel<MyWalletModel>> updateUser(String token, String userid, String modField, String modVal) {
        return genApi().updateUser(token, userid, modField, modVal);
    }

    /**
     * The old and new passwords are forwarded in that order, with no checks on this side.
     */
    @Override
    public Observable<BaseModel> receModPass(String token, String userid, String oldpass, String newpass) {
        return genApi().receModPass(token, userid, oldpass, newpass);
    }
}
