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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 接口调用
 */
public interface Api {




    /**
     * 获取注册验证码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Register/getRegVerifCode")
    Observable<CodeModel> usegGetCode(@Field("phone") String phone, @Field("len") int len, @Field("token") String token);

    /**
     * 注册
     *
     * @param phone
     * @param pass
     * @param code
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("Register/create")
    Observable<BaseModel<RegisterModel>> usegRegister(@Field("phone") String phone, @Field("pass") String pass, @Field("code") String code, @Field("token") String token);

    /**
     * 登录获取info
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Login/login")
    Observable<BaseModel<UserModel>> userLoginInfo(@Field("user") String phone, @Field("pass") String pass, @Field("token") String token);

    /**
     * 短信登录
     *
     * @param token
     * @param phone
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("Login/msgLogin")
    Observable<BaseModel<UserModel>> userSmsLoginInfo(@Field("token") String token, @Field("phone") String phone, @Field("code") String code);

    /**
     * 获取重置密码验证码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Login/getPassVerifCode")
    Observable<CodeModel> useLoginGetCode(@Field("phone") String phone, @Field("len") int len, @Field("token") String token);

    /**
     * 忘记密码
     *
     * @return
     */
    @FormUrlEncoded
    @POST("Login/ResetPass")
    Observable<BaseModel> resetPwd(@Field("token") String token, @Field("phone") String phone, @Field("pass") String pass, @Field("code") String code);

    /**
     * 修改密码
     *
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST("User/ModPass")
    Observable<BaseModel> receModPass(@Field("token") String token, @Field("userid") String userid, @Field("oldpass") String oldpass, @Field("newpass") String newpass);

    /**
     * 首页数据
     *
     * @param token
     * @param index
     * @param limit
     * @return
     */
    @GET("Index/getMallData")
    Observable<BaseModel<HomeModel>> getHomeModel(@Query("token") String token, @Query("index") int index, @Query("limit") int limit);

    /**
     * 公告新闻列表
     *
     * @param token
     * @param type
     * @param index
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("News/getNewsList")
    Observable<BaseModel<List<CommentModel>>> getNewList(@Field("token") String token, @Field("type") String type, @Field("index") int index, @Field("limit") int limit);

    /**
     * 获取大类分类信息
     *
     * @param token
     * @param index
     * @param limit
     * @return
     */
    @GET("Product/getCategory")
    Observable<BaseModel<List<ProductCateModels>>> getProductCateGory(@Query("token") String token, @Query("index") int index, @Query("limit") int limit);

    /**
     * 获取产品列表数据
     *
     * @param token
     * @param mtag
     * @return
     */
    @GET("Product/getProduct")
    Observable<BaseModel<ProductListModel>> getProductSmallList(@Query("token") String token, @Query("mtag") String mtag, @Query("index") int index, @Query("limit") int limit, @Query("keyword") String keyword, @Query("ordtype") String ordtype, @Query("ord") String ord);

    /**
     * 获取二级分类下的列表数据
     *
     * @param token
     * @param ctag
     * @param index
     * @param limit
     * @param keyword
     * @param ordtype
     * @param ord
     * @return
     */
    @GET("Product/getProduct")
    Observable<BaseModel<ProductListModel>> getProductList(@Query("token") String token, @Query("ctag") String ctag, @Query("index") int index, @Query("limit") int limit, @Query("keyword") String keyword, @Query("ordtype") String ordtype, @Query("ord") String ord);

    /**
     * 获取产品详情
     *
     * @param token
     * @param id
     * @param userid
     * @return
     */
    @GET("Product/Item")
    Observable<BaseModel<ProductDetailModel>> getProductDetail(@Query("token") String token, @Query("id") String id, @Query("userid") String userid);

    /**
     * 客户中心模块
     *
     * @param token
     * @param userid
     * @return
     */
    @FormUrlEncoded
    @POST("User/CenterInfo")
    Observable<BaseModel<CenterModel>> centerInfo(@Field("token") String token, @Field("userid") String userid);

    /**
     * 收藏或取消收藏商品
     *
     * @param token
     * @param id
     * @param userid
     * @param act
     * @return
     */
    @FormUrlEncoded
    @POST("Product/Collect")
    Observable<BaseModel<CollectModel>> getCollected(@Field("token") String token, @Field("id") String id, @Field("userid") String userid, @Field("act") String act);

    /**
     * 浏览历史
     *
     * @param token
     * @param userid
     * @param index
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("User/getProductHistory")
    Observable<BaseModel<List<HistoryModel>>> myHistory(@Field("token") String token, @Field("userid") String userid, @Field("index") int index, @Field("limit") int limit);

    /**
     * 我的钱包
     *
     * @param token
     * @param userid
     * @param index
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("User/Amount")
    Observable<BaseModel<MyWalletModel>> myWallet(@Field("token") String token, @Field("userid") String userid, @Field("index") int index, @Field("limit") int limit);

    /**
     * 我的收藏
     *
     * @param token
     * @param userid
     * @param index
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("User/getProductCollection")
    Observable<BaseModel<List<MyCollectedModel>>> getMyCollected(@Field("token") String token, @Field("userid") String userid, @Field("index") int index, @Field("limit") int limit);

    /**
     * 删除收藏信息
     *
     * @param token
     * @param userid
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("User/delCollection")
    Observable<BaseModel<AddCartModel>> deleteCollected(@Field("token") String token, @Field("userid") String userid, @Field("id") String id);

    /**
     * 删除个人历史记录
     *
     * @param token
     * @param userid
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("User/delHistory")
    Observable<BaseModel<AddCartModel>> deleteHistory(@Field("token") String token, @Field("userid") String userid, @Field("id") String id);

    /**
     * 添加到购物车
     *
     * @param token
     * @param userid
     * @param id
     * @param count
     * @param attrid
     * @return
     */
    @FormUrlEncoded
    @POST("Cart/addCart")
    Observable<BaseModel<AddCartModel>> addCart(@Field("token") String token, @Field("userid") String userid, @Field("id") String id, @Field("count") String count, @Field("attrid") String attrid);

    /**
     * 获取分享海报
     *
     * @param token
     * @param userid
     * @param isrefresh
     * @return
     */
    @FormUrlEncoded
    @POST("User/getPoster")
    Observable<BaseModel<MyShareModel>> myShare(@Field("token") String token, @Field("userid") String userid, @Field("isrefresh") int isrefresh);

    /**
     * 获取订单列表数据
     *
     * @param token
     * @param userid
     * @param type
     * @param index
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("User/myOrder")
    Observable<BaseModel<List<OrderModel>>> myOrders(@Field("token") String token, @Field("userid") String userid, @Field("type") String type, @Field("index") int index, @Field("limit") int limit);

    /**
     * 获取评论列表
     *
     * @param token
     * @param userid
     * @param index
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("User/commentList")
    Observable<BaseModel<OrderDetailModel>> myComment(@Field("token") String token, @Field("userid") String userid, @Field("index") int index, @Field("limit") int limit);

    /**
     * 获取订单详情信息
     *
     * @param token
     * @param userid
     * @param sn
     * @return
     */
    @FormUrlEncoded
    @POST("User/OrderView")
    Observable<BaseModel<OrderDetailModel>> orderDetail(@Field("token") String token, @Field("userid") String userid, @Field("sn") String sn);

    /**
     * 获取地址列表
     *
     * @param token
     * @param userid
     * @param index
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("User/Address")
    Observable<BaseModel<List<AddressModel>>> getAddressList(@Field("token") String token, @Field("userid") String userid, @Query("index") int index, @Query("limit") int limit);

    /**
     * 删除地址
     *
     * @param token
     * @param userid
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("User/AddressDel")
    Observable<BaseModel<SaveAddressModel>> deleteAddress(@Field("token") String token, @Field("userid") String userid, @Field("id") String id);

    /**
     * 添加地址
     *
     * @param token
     * @param userid
     * @param phone
     * @param name
     * @param pname
     * @param cname
     * @param rname
     * @param address
     * @param isdefault
     * @return
     */
    @FormUrlEncoded
    @POST("User/AddressAdd")
    Observable<BaseModel<SaveAddressModel>> addAddress(@Field("token") String token, @Field("userid") String userid, @Field("phone") String phone, @Field("name") String name, @Field("pname") String pname, @Field("cname") String cname, @Field("rname") String rname, @Field("address") String address, @Field("isdefault") int isdefault);

    /**
     * 修改地址
     *
     * @param token
     * @param userid
     * @param phone
     * @param name
     * @param pname
     * @param cname
     * @param rname
     * @param address
     * @param isdefault
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("User/AddressMod")
    Observable<BaseModel<SaveAddressModel>> updateAddress(@Field("token") String token, @Field("userid") String userid, @Field("phone") String phone, @Field("name") String name, @Field("pname") String pname, @Field("cname") String cname, @Field("rname") String rname, @Field("address") String address, @Field("isdefault") int isdefault, @Field("id") String id);

    /**
     * 预下单  立即购买
     *
     * @param token
     * @param userid
     * @param gid
     * @param count
     * @param attrid
     * @return
     */
    @FormUrlEncoded
    @POST("Order/placeOrder")
    Observable<BaseModel<OrderConfirmDetailModel>> orderConfirm(@Field("token") String token, @Field("userid") int userid, @Field("gid") String gid, @Field("count") int count, @Field("attrid") String attrid);

    /**
     * 预下单 从购物车
     *
     * @param token
     * @param userid
     * @param id     购物车项目的ID
     * @param act
     * @return
     */
    @FormUrlEncoded
    @POST("Order/placeOrder")
    Observable<BaseModel<OrderConfirmDetailModel>> orderCartConfirm(@Field("token") String token, @Field("userid") int userid, @Field("id") String id, @Field("act") String act);

    /**
     * 提交订单
     *
     * @param token
     * @param userid
     * @param id
     * @param remark    买家留言
     * @param addressid 地址的id
     * @return
     */
    @FormUrlEncoded
    @POST("Order/sendOrder")
    Observable<BaseModel<CommitModel>> confirmOrder(@Field("token") String token, @Field("userid") String userid, @Field("id") String id, @Field("remark") String remark, @Field("addressid") String addressid);

    /**
     * 取消订单
     *
     * @param token
     * @param userid
     * @param sn
     * @return
     */
    @FormUrlEncoded
    @POST("User/cancelOrder")
    Observable<BaseModel<AddCartModel>> cancelOrders(@Field("token") String token, @Field("userid") String userid, @Field("sn") String sn);

    /**
     * 在线支付
     *
     * @param token
     * @param userid
     * @param sn
     * @return
     */
    @FormUrlEncoded
    @POST("WxPay/wxPay")
    Observable<BaseModel<WxModel>> wxPay(@Field("token") String token, @Field("userid") String userid, @Field("sn") String sn);

    /**
     * 申请售后
     *
     * @param token
     * @param userid
     * @param sn
     * @param reason
     * @param pic
     * @return
     */
    @FormUrlEncoded
    @POST("User/refund")
    Observable<CodeModel> refundOrder(@Field("token") String token, @Field("userid") String userid, @Field("sn") String sn, @Field("reason") String reason, @Field("pic") String pic);

    /**
     * 收货
     *
     * @param token
     * @param userid
     * @param sn
     * @return
     */
    @FormUrlEncoded
    @POST("User/receiptGoods")
    Observable<BaseModel> receiptGoods(@Field("token") String token, @Field("userid") String userid, @Field("sn") String sn);

    /**
     * 通过购物车id删除购物车
     *
     * @param token
     * @param userid
     * @param id
     * @return
     */
    @FormUrlEncoded
    @POST("Cart/delCart")
    Observable<BaseModel<DeleteCartModel>> deleteCart(@Field("token") String token, @Field("userid") String userid, @Field("id") String id);

    /**
     * 获取购物车列表数据
     *
     * @param token
     * @param userid
     * @return
     */
    @FormUrlEncoded
    @POST("Cart/getCartList")
    Observable<BaseModel<List<CartItemModel>>> getCartList(@Field("token") String token, @Field("userid") String userid);

    /**
     * 获取购物车商品数量
     *
     * @param token
     * @param userid
     * @return
     */
    @FormUrlEncoded
    @POST("Cart/getCartNum")
    Observable<BaseModel<CartModel>> getCartNum(@Field("token") String token, @Field("userid") String userid);

    /**
     * 购物车增加或减少数量
     *
     * @param token
     * @param userid
     * @param id
     * @param count
     * @param act
     * @return
     */
    @FormUrlEncoded
    @POST("Cart/updateCart")
    Observable<BaseModel> updateCart(@Field("token") String token, @Field("userid") int userid, @Field("id") int id, @Field("count") int count, @Field("act") String act);

    /**
     * 个人资料
     *
     * @param token
     * @param userid
     * @param modField
     * @param modVal
     * @return
     */
    @FormUrlEncoded
    @POST("User/modUser")
    Observable<BaseModel<MyWalletModel>> updateUser(@Field("token") String token, @Field("userid") String userid, @Field("modField") String modField, @Field("modVal") String modVal);

    /**
     * 获取修改手机号验证码
     *
     * @param token
     * @param userid
     * @param phone
     * @param len
     * @return
     */
    @FormUrlEncoded
    @POST("User/ChangePhoneCode")
    Observable<CodeModel> changePhoneCode(@Field("token") String token, @Field("userid") String userid, @Field("phone") String phone, @Field("len") int len);

    /**
     * 修改手机号
     *
     * @param token
     * @param userid
     * @param phone
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST("User/changePhone")
    Observable<BaseModel> changePhone(@Field("token") String token, @Field("userid") String userid, @Field("phone") String phone, @Field("code") String code);

    /**
     * 修改和设置用户名
     *
     * @param token
     * @param userid
     * @param modField
     * @param modVal
     * @return
     */
    @FormUrlEncoded
    @POST("User/modUser")
    Observable<BaseModel<MyWalletModel>> updatePhone(@Field("token") String token, @Field("userid") String userid, @Field("modField") String modField, @Field("modVal") String modVal);

    /**
     * 头像图片修改
     *
     * @param token
     * @param keyType
     * @param img
     * @return
     */
    @Multipart
    @POST("Upload/uploadFormPic")
    Observable<BaseModel<AvatarModel>> modFace(@Query("token") String token, @Part("files") RequestBody keyType, @Part MultipartBody.Part img);

}
