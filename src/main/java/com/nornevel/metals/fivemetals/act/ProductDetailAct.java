/*
 * Shows one product's detail screen. On start it reads the product id from the intent extra "type"
 * and the saved user, then asks ProductDetailPresenter for the detail; on every resume it asks for
 * the cart count. The detail callback fills the square banner, bound model, rating, web
 * description and up to three history slots, and keeps the model in productDetailModel, which the
 * buy, select, add-to-cart and collect clicks need before they act. Buy and add-to-cart both open
 * CartPopupWindow, whose submit comes back through onSumbit as an add-to-cart request; success
 * refreshes the cart badge. A collect toggle goes through CollectedPresenter and then reloads the
 * detail, and customer chat first obtains storage permission before bringing the user online in
 * the chat SDK.
 */
package com.nornevel.metals.fivemetals.act;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nornevel.metals.fivemetals.MainActivity;
import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.AddCollectedContact;
import com.nornevel.metals.fivemetals.contact.ProductDetalContact;
import com.nornevel.metals.fivemetals.databinding.ActProductDetailBinding;
import com.nornevel.metals.fivemetals.model.AddCartModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CartModel;
import com.nornevel.metals.fivemetals.model.CollectModel;
import com.nornevel.metals.fivemetals.model.OrderConfirmModel;
import com.nornevel.metals.fivemetals.model.ProductDetailModel;
import com.nornevel.metals.fivemetals.model.UserModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.CollectedPresenter;
import com.nornevel.metals.fivemetals.presenter.ProductDetailPresenter;
import com.nornevel.metals.fivemetals.widget.pop.CartPopupWindow;
import com.nornevel.metals.fivemetals.widget.utils.DensityUtil;
import com.nornevel.metals.fivemetals.widget.utils.GlideImageLoader;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;
import com.google.gson.Gson;
import com.meiqia.core.MQManager;
import com.meiqia.core.bean.MQAgent;
import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.OnClientOnlineCallback;
import com.meiqia.meiqiasdk.activity.MQMessageFormActivity;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.meiqia.meiqiasdk.util.MQUtils;
import com.squareup.picasso.Picasso;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductDetailAct extends BaseActivity<ActProductDetailBinding>
        implements CartPopupWindow.OnSumbitListener, ProductDetalContact.View, OnBannerListener,
        AddCollectedContact.View {
    /**
     * Set in initEvent; onResume calls it without a null check, so it must exist before the first
     * resume.
     */
    ProductDetalContact.Presenter mPresenter;
    ActProductDetailBinding binding;
    /**
     * Screen width in pixels, used for both sides of the banner so the image area is square.
     */
    int width;
    /**
     * Full image URLs for the banner; rebuilt on each successful detail load and handed whole to
     * PagerActivity on a banner click.
     */
    private ArrayList<String> bannerPics = new ArrayList<>();
    private UserModel userModel;
    /**
     * Null until the first successful detail load; the click handlers that read it return early
     * while it is still null.
     */
    private ProductDetailModel productDetailModel;
    private HashMap<String,String> info = new HashMap<>() ;
    /**
     * Product id from the intent extra "type"; reused when the detail is reloaded after a collect
     * toggle.
     */
    private String productId;
    AddCollectedContact.Presenter collectPresenter;

    @Override
    protected void initEvent(ActProductDetailBinding binding) {
        this.binding = binding;
        setListener();
        productId = getIntent().getStringExtra("type");
        userModel = LoginUtil.getInfo(mContext);
        mPresenter = new ProductDetailPresenter(this);
        // The result arrives in onLoadProductDetailComplete.
        mPresenter.loadModel(productId,userModel.getUserid());

        collectPresenter = new CollectedPresenter(this);

        // For example, a 1080 px wide display gives a 1080 × 1080 banner.
        width = (int) DensityUtil.getDisplayWidthPx(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, width);
        binding.banner.setLayoutParams(params);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge each time the screen comes to the front, so items added
        // elsewhere are counted; the result goes to onLoadCartNumComplete.
        mPresenter.loadCartNumModel(userModel.getUserid());
    }

    private void setListener() {
        binding.setClick(view -> {
            switch (view.getId()) {
                case R.id.ic_back://返回
                    finish();
                    break;
                case R.id.right_buy://购买
                // Buy and attribute selection share one path and open the popup with type 1, while
                // add_cart uses type 0.
                case R.id.ll_select:

                    if (productDetailModel == null){
                        return;
                    }
                    showAttrs(1);

                    break;
                case R.id.ll_custom://客服
                    conversationWrapper();

                    break;
                case R.id.history_title:
                    gotoNewAty(HistoryAct.class);
                    break;
                case R.id.share_url:
                    gotoNewAty(MyShareAct.class);
                    break;
                case R.id.ll_collect:
                    if (productDetailModel == null){
                        return;
                    }
                    if(LoginUtil.isLogin(mContext)){

                        // The detail model holds the flag as a string: "1" sends a request with
                        // mode "cancel", any other value sends one with an empty mode string.
                        if(productDetailModel.getIsCollect().equals("1")){
                            //取消收藏
                            collectPresenter.loadModel(productDetailModel.getId(),LoginUtil.getInfo(mContext).getUserid(),"cancel");
                        } else {
                            //添加收藏
                            collectPresenter.loadModel(productDetailModel.getId(),LoginUtil.getInfo(mContext).getUserid(),"");
                        }
                    } else {
                        // A user who is not logged in goes to the login screen instead of toggling
                        // anything.
                        gotoNewAty(LoginAct.class);
                    }
                    break;
                case R.id.ll_comment_more:
                    gotoNewAty(MyCommentAct.class);
                    break;
                case R.id.ll_cart:
                    gotoNewAtyId(MainActivity.class, "2");
                    break;
                case R.id.add_cart:
                    if (productDetailModel == null){
                        return;
                    }
                    showAttrs(0);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onLoadProductDetailComplete(BaseModel<ProductDetailModel> model) {
        Log.e("print",new Gson().toJson(model));
        // On a failed response nothing changes, so any earlier model and views stay as they were.
        if (model.getSuccess() != HttpCode.SUCCESS) {
            return;
        }
        productDetailModel = model.getData();
        // Cleared first because the detail is reloaded after every collect toggle; without it the
        // same images would be appended again.
        bannerPics.clear();
        for (String str : model.getData().getAnglepic()) {
            bannerPics.add("http://shop.example/uploads/images/" + str);
        }
        binding.banner.setImageLoader(new GlideImageLoader());
        binding.banner.setImages(bannerPics);
        binding.banner.setOnBannerListener(this);
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 滑到最后一张图时滚动到商品详情
                if(position == bannerPics.size()-1){
                    // Posted to the scroll view's queue so the scroll runs after the page-change
                    // callback returns.
                    binding.scroll.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.scroll.smoothScrollTo(0, binding.productDetail.getTop());
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.banner.start();
        binding.banner.isAutoPlay(false);
        binding.setModel(model.getData());
        binding.startview.setGrade(model.getData().getScore());
        binding.webProduct.loadUrl(model.getData().getUri());
        setHistory(model);

        // Only "0" shows the unselected icon; any other value shows the selected one.
        if(model.getData().getIsCollect().equals("0")){
            binding.imCollect.setImageResource(R.mipmap.select_yellow_normal);
        } else {
            binding.imCollect.setImageResource(R.mipmap.select_yellow_pressed);
        }
    }

    @Override
    public void onLoadCartNumComplete(BaseModel<CartModel> model) {
        if(model.getSuccess() == HttpCode.SUCCESS){
            String myCart = model.getData().getMycart();
            // A count of "0" hides the badge; any other string is shown as is, for example "3".
            if(myCart.equals("0")){
                binding.tvShoppingCartNum.setVisibility(View.GONE);
            } else {
                binding.tvShoppingCartNum.setVisibility(View.VISIBLE);
                binding.tvShoppingCartNum.setText(myCart);
            }
        }
    }

    @Override
    public void onLoadAddCartNumComplete(BaseModel<AddCartModel> model) {
        if(model.getSuccess() == HttpCode.SUCCESS){
            T.showShort(mContext,"在购物车等亲~");
            // The count is fetched again rather than updated locally, so the badge matches what
            // the server reports.
            mPresenter.loadCartNumModel(userModel.getUserid());
        }
    }

    @Override
    public void OnBannerClick(int position) {
        Intent intent = new Intent(mContext, PagerActivity.class);
        // The viewer gets the whole URL list plus the tapped index under the keys "DATA" and
        // "INDEX".
        intent.putStringArrayListExtra("DATA", bannerPics);
        intent.putExtra("INDEX", position);
        mContext.startActivity(intent);
    }
    /**
     * Fills up to three history slots. Slots past the list size are made INVISIBLE, not GONE, so
     * the filled ones keep their positions. An empty list hides the whole section. Each call shows
     * the section and its slots again first. Entries after the third are ignored.
     */
    private void setHistory(BaseModel<ProductDetailModel> model){
        List<ProductDetailModel.HistoryBean> list = model.getData().getHistory();
        binding.llHistory.setVisibility(View.VISIBLE);
        binding.history02.setVisibility(View.VISIBLE);
        binding.history03.setVisibility(View.VISIBLE);
        if(list.size() == 0){
            binding.llHistory.setVisibility(View.GONE);

        } else if(list.size() == 1){
            binding.productNameHot1.setText(list.get(0).getProductname());
            binding.productPriceHot1.setText("¥"+list.get(0).getWebprice());
            // An image is requested only when the pic path is non-empty; otherwise the slot keeps
            // whatever image it showed before.
            if(!StringUtil.isEmpty(list.get(0).getPic())){
                Picasso.with(mContext)
                        .load(list.get(0).getPic())
                        .into(binding.roundImageHot1);
            }
            binding.history02.setVisibility(View.INVISIBLE);
            binding.history03.setVisibility(View.INVISIBLE);
        } else if(list.size() == 2){
            binding.productNameHot1.setText(list.get(0).getProductname());
            binding.productPriceHot1.setText("¥"+list.get(0).getWebprice());
            if(!StringUtil.isEmpty(list.get(0).getPic())){
                Picasso.with(mContext)
                        .load(list.get(0).getPic())
                        .into(binding.roundImageHot1);
            }
            binding.productNameHot2.setText(list.get(1).getProductname());
            binding.productPriceHot2.setText("¥"+list.get(1).getWebprice());
            if(!StringUtil.isEmpty(list.get(1).getPic())){
                Picasso.with(mContext)
                        .load(list.get(1).getPic())
                        .into(binding.roundImageHot2);
            }
            binding.history03.setVisibility(View.INVISIBLE);
        } else if(list.size() == 3 || list.size() >3){
            binding.productNameHot1.setText(list.get(0).getProductname());
            binding.productPriceHot1.setText("¥"+list.get(0).getWebprice());
            if(!StringUtil.isEmpty(list.get(0).getPic())){
                Picasso.with(mContext)
                        .load(list.get(0).getPic())
                        .into(binding.roundImageHot1);
            }
            binding.productNameHot2.setText(list.get(1).getProductname());
            binding.productPriceHot2.setText("¥"+list.get(1).getWebprice());
            if(!StringUtil.isEmpty(list.get(1).getPic())){
                Picasso.with(mContext)
                        .load(list.get(1).getPic())
                        .into(binding.roundImageHot2);
            }
            binding.productNameHot3.setText(list.get(2).getProductname());
            binding.productPriceHot3.setText("¥"+list.get(2).getWebprice());
            if(!StringUtil.isEmpty(list.get(2).getPic())){
                Picasso.with(mContext)
                        .load(list.get(2).getPic())
                        .into(binding.roundImageHot3);
            }
        }
    }
    @Override
    public void onLoadAddContactComplete(BaseModel<CollectModel> model) {
        if (model.getSuccess() == HttpCode.SUCCESS) {
            // CollectModel reports the new state as an int, unlike the string flag in the detail
            // model: 1 means the product is now collected.
            if (model.getData().getIsCollect() == 1) {
                T.show(this, "已收藏", Toast.LENGTH_SHORT);
                binding.imCollect.setImageResource(R.mipmap.select_yellow_pressed);
            } else {
                T.show(this, "取消收藏", Toast.LENGTH_SHORT);
                binding.imCollect.setImageResource(R.mipmap.select_yellow_normal);
            }

            // Reloads the whole detail so the string flag in productDetailModel follows the new
            // state; the next collect tap reads that flag to choose between adding and cancelling.
            mPresenter.loadModel(productId,userModel.getUserid());
        }
    }
 /**
  * type is passed to the popup's setData, 1 from buy and select and 0 from add to cart; whatever
  * the type, a submit arrives in onSumbit.
  */
 private void showAttrs(int type){

     CartPopupWindow window = new CartPopupWindow(this,productDetailModel);
     window.setMaskViewBackColor(0x6f000000);
     window.setAnimationStyle(R.style.ZPopupWindow_BottomPushPopupWindow);
     window.showBottom();//底部居中显示
     //填充数据
     window.setData(type);
     //设置提交订单监听
     window.setSubmitListener(this);
 }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_product_detail;
    }



    /**
     * Request code that onRequestPermissionsResult matches to recognise the storage request made
     * in conversationWrapper.
     */
    private final static int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;
    @Override
    public void onSumbit(OrderConfirmModel model) {

        // Every submit is sent as an add-to-cart call, with the count turned into a string by
        // concatenation, for example 2 becomes "2"; success lands in onLoadAddCartNumComplete.
        mPresenter.loadAddCartNumModel(userModel.getUserid(),productDetailModel.getId(),
                model.getCount() +"",model.getAttrid());
    }

    private void conversationWrapper(){
        // Without storage permission this only starts the request, and chat opens later from
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 先判断有没有权限 ，没有就在这里进行权限的申请
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            // 已有存储权限，直接打开客服
            conversation();

        }
    }

    private void conversation(){
        // Brings the user online in the chat SDK under their own user id; success opens the chat
        // screen, and failure opens the message form screen so a message can still be left.
        MQManager.getInstance(mContext).setClientOnlineWithCustomizedId(LoginUtil.getInfo(mContext).getUserid(), new OnClientOnlineCallback() {
            @Override
            public void onSuccess(MQAgent mqAgent, String s, List<MQMessage> list) {
                Intent intent = new MQIntentBuilder(ProductDetailAct.this).build();
                startActivity(intent);
            }

            @Override
            public void onFailure(int code, String message) {
                startActivity(new Intent(ProductDetailAct.this, MQMessageFormActivity.class));

            }
        });

    }
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //这里的requestCode就是上面requestPermissions()方法的第三个参数，类型是int

        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            //先判断有没有权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Calls the wrapper again instead of conversation, so the permission is checked
                // once more before chat opens.
                conversationWrapper();
            } else {
                // 没有权限直接提示没有权限
                MQUtils.show(this, R.string.mq_sdcard_no_permission);
            }
        }
    }

}
