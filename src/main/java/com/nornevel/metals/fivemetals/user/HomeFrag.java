/*
 * Builds the home screen: a two-column product grid under a header holding a banner, scrolling
 * news headlines, three hot-product slots and a paged category grid. HomePresenter loads one
 * HomeModel per page. The callback rebuilds the whole header on every load and replaces or appends
 * the product list depending on page. Product and hot-slot clicks open ProductDetailAct by id, and
 * the message button opens a customer chat through MQManager. The chat falls back to a message
 * form when the client cannot come online. conversationWrapper and onRequestPermissionsResult
 * request storage permission before opening the chat.
 */
package com.nornevel.metals.fivemetals.user;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.act.NewsAct;
import com.nornevel.metals.fivemetals.act.ProductDetailAct;
import com.nornevel.metals.fivemetals.act.ProductListCateAct;
import com.nornevel.metals.fivemetals.base.BaseFragment;
import com.nornevel.metals.fivemetals.contact.HomeContact;
import com.nornevel.metals.fivemetals.databinding.FragmentHomeBinding;
import com.nornevel.metals.fivemetals.databinding.FragmentHomeHeadBinding;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.HomeModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.HomePresenter;
import com.nornevel.metals.fivemetals.user.adapter.CatePagerAdapter;
import com.nornevel.metals.fivemetals.user.adapter.HomeProductAdapter;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;
import com.nornevel.metals.fivemetals.widget.utils.GlideImageLoader;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.meiqia.core.MQManager;
import com.meiqia.core.bean.MQAgent;
import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.OnClientOnlineCallback;
import com.meiqia.meiqiasdk.activity.MQMessageFormActivity;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.meiqia.meiqiasdk.util.MQUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFrag extends BaseFragment<FragmentHomeBinding>
        implements MultiRecycleView.OnMutilRecyclerViewListener,
        HomeProductAdapter.OnItemClickListener, HomeContact.View, OnBannerListener {
    FragmentHomeBinding binding;

    private HomeProductAdapter mAdapter;

    private HomeContact.Presenter mPresenter;

    /**
     * Zero makes the next load replace the product list, and any higher value appends.
     */
    private int page;

    /**
     * Request code matched in onRequestPermissionsResult to recognise the storage permission
     * answer.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 1;

    /**
     * Header binding created in getHeader and filled by each load callback.
     */
    FragmentHomeHeadBinding headBinding;

    /**
     * Headline views rebuilt by setView and handed to the header's textView7.
     */
    List<View> views = new ArrayList<>();
    private List<String> bannerPics = new ArrayList<>();

    @Override
    protected int getViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init(FragmentHomeBinding binding) {
        this.binding = binding;
        initViewController(this.binding.recyclerView);
        setList();
    }

    private void setList() {
        mAdapter = new HomeProductAdapter(mContext);
        binding.recyclerView.setAdapter(mAdapter);
        // The product grid uses two columns.
        binding.recyclerView.setGridLayout(2);
        binding.recyclerView.setOnMutilRecyclerViewListener(this);
        // The header is added before the first load, so headBinding exists when the callback
        // writes to it.
        binding.recyclerView.addHeaderView(getHeader());
        mAdapter.setListener(this);
        mPresenter = new HomePresenter(this);
        showLoading(true, "加载中...");
        mPresenter.loadModel(page);
    }

    @Override
    public void onRefresh() {
        // The refresh indicator is stopped at once. The load callback stops the load-more
        // indicator instead.
        binding.recyclerView.stopRefresh();
        page = 0;
        mPresenter.loadModel(page);
    }

    @Override
    public void onLoadMore() {
        page++;
        mPresenter.loadModel(page);
    }

    private View getHeader() {
        // Inflated with no parent and without attaching, because the recycler view adds the root
        // as its header.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_home_head, null, false);
        return headBinding.getRoot();
    }

    private void setView(List<HomeModel.NewslistBean> list) {
        // Cleared first so that a reload does not duplicate headlines.
        views.clear();
        for (int i = 0; i < list.size(); i++) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_margree, null);
            TextView topic = linearLayout.findViewById(R.id.item_margree);
            topic.setText("五金头条：" + list.get(i).getTopic());
            views.add(linearLayout);
            topic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every headline opens the same NewsAct screen, whichever item was tapped.
                    startActivity(NewsAct.class);
                }
            });
        }
    }

    @Override
    public void onItemClick(int position, HomeModel.ProlistBean data) {
        // Opens the detail screen for the tapped product's id.
        startActivityForId(ProductDetailAct.class, data.getId());
    }

    @Override
    public void onLoadHomeModelComplete(BaseModel<HomeModel> model) {
        showLoading(false, "");
        // Ends the load-more indicator that onLoadMore leaves running.
        binding.recyclerView.stopLoadingMore();
        if (model.getSuccess() == HttpCode.SUCCESS) {
            List<HomeModel.BannerBean> banner = model.getData().getBanner();
            bannerPics.clear();
            for (HomeModel.BannerBean bean : banner) {
                // Each banner picture name is prefixed with a fixed image URL base.
                bannerPics.add("http://shop.example/uploads/images/" + bean.getPic());
            }
            // The banner is reset and restarted on every load, including load-more pages.
            headBinding.banner.setImageLoader(new GlideImageLoader());
            headBinding.banner.setImages(bannerPics);
            headBinding.banner.setOnBannerListener(this);
            headBinding.banner.start();

            List<HomeModel.NewslistBean> newslist = model.getData().getNewslist();
            setView(newslist);
            headBinding.textView7.setViews(views);

            List<HomeModel.ProlistBean> prolist = model.getData().getProlist();
            // Page 0 replaces the products, and later pages are appended.
            if (page == 0) {
                mAdapter.setData(prolist);
            } else {
                mAdapter.addDataList(prolist);
            }
            List<HomeModel.HotproBean> hotpro = model.getData().getHotpro();
            setHotProduct(hotpro);
            // Each inner list is one page of categories for the header view pager.
            List<List<HomeModel.CateBean>> cate = model.getData().getCate();
            // A new pager adapter is built on every load, and the indicator is re-bound to the
            // pager.
            CatePagerAdapter catePagerAdapter = new CatePagerAdapter(getChildFragmentManager(), cate);
            headBinding.viewpager.setAdapter(catePagerAdapter);
            headBinding.indicator.setViewPager(headBinding.viewpager);

        } else if (page > 0) {
            // The failed page is asked for again by the next load-more.
            page--;
        }
    }

    /**
     * Fills up to three hot slots from the list. An empty list hides the whole container, and one
     * or two items leave the unused slots INVISIBLE so the layout keeps their space. With more
     * than three items, only the first three are shown; for example, five items fill slots 1 to 3
     * from indexes 0, 1 and 2. Each call shows the container and its slots again first.
     */
    private void setHotProduct(List<HomeModel.HotproBean> list) {
        headBinding.hotContainer.setVisibility(View.VISIBLE);
        headBinding.hotSell02.setVisibility(View.VISIBLE);
        headBinding.hotSell03.setVisibility(View.VISIBLE);
        if (list.size() == 0) {
            headBinding.hotContainer.setVisibility(View.GONE);
        } else if (list.size() == 1) {
            headBinding.productNameHot1.setText(list.get(0).getProductname());
            headBinding.productPriceHot1.setText("¥" + list.get(0).getWebprice());
            if (!StringUtil.isEmpty(list.get(0).getPic())) {
                headBinding.roundImageHot1.setImageURI(list.get(0).getPic());
            }
            headBinding.hotSell02.setVisibility(View.INVISIBLE);
            headBinding.hotSell03.setVisibility(View.INVISIBLE);
        } else if (list.size() == 2) {
            headBinding.productNameHot1.setText(list.get(0).getProductname());
            headBinding.productPriceHot1.setText("¥" + list.get(0).getWebprice());
            if (!StringUtil.isEmpty(list.get(0).getPic())) {
                headBinding.roundImageHot1.setImageURI(list.get(0).getPic());
            }

            headBinding.productNameHot2.setText(list.get(1).getProductname());
            headBinding.productPriceHot2.setText("¥" + list.get(1).getWebprice());
            if (!StringUtil.isEmpty(list.get(1).getPic())) {
                headBinding.roundImageHot2.setImageURI(list.get(1).getPic());
            }
            headBinding.hotSell03.setVisibility(View.INVISIBLE);
        } else if (list.size() == 3 || list.size() > 3) {
            headBinding.productNameHot1.setText(list.get(0).getProductname());
            headBinding.productPriceHot1.setText("¥" + list.get(0).getWebprice());
            if (!StringUtil.isEmpty(list.get(0).getPic())) {
                headBinding.roundImageHot1.setImageURI(list.get(0).getPic());
            }

            headBinding.productNameHot2.setText(list.get(1).getProductname());
            headBinding.productPriceHot2.setText("¥" + list.get(1).getWebprice());
            if (!StringUtil.isEmpty(list.get(1).getPic())) {
                headBinding.roundImageHot2.setImageURI(list.get(1).getPic());
            }

            headBinding.productNameHot3.setText(list.get(2).getProductname());
            headBinding.productPriceHot3.setText("¥" + list.get(2).getWebprice());
            if (!StringUtil.isEmpty(list.get(2).getPic())) {
                headBinding.roundImageHot3.setImageURI(list.get(2).getPic());
            }
        }
        // The click handler keeps this call's list, so slot clicks open the product at that slot's
        // index.
        headBinding.setClick(v -> {
            switch (v.getId()) {
                case R.id.hot_sell_01:
                    startActivityForId(ProductDetailAct.class, list.get(0).getId());
                    break;
                case R.id.hot_sell_02:
                    startActivityForId(ProductDetailAct.class, list.get(1).getId());
                    break;
                case R.id.hot_sell_03:
                    startActivityForId(ProductDetailAct.class, list.get(2).getId());
                    break;
                case R.id.mes:
                    // The message button opens the chat directly through conversation.
                    conversation();
                    break;
                case R.id.look_more:
                    startActivity(ProductListCateAct.class);
                    break;
                case R.id.edit:
                    // The edit view opens the same product list screen as look-more, with no
                    // extras.
                    startActivity(ProductListCateAct.class);
                    break;
            }
        });
    }

    /**
     * Brings the chat client online using the app user id as its customized id. On success the
     * chat screen built by MQIntentBuilder is opened, and on failure the SDK's message form opens
     * instead.
     */
    private void conversation() {
        MQManager.getInstance(mContext)
                .setClientOnlineWithCustomizedId(LoginUtil.getInfo(mContext).getUserid(), new OnClientOnlineCallback() {
                    @Override
                    public void onSuccess(MQAgent mqAgent, String welcomeInfo, List<MQMessage> mqMessageList) {
                        Intent intent = new MQIntentBuilder(mContext).build();
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        startActivity(new Intent(mContext, MQMessageFormActivity.class));
                    }
                });
    }

    /**
     * Opens the chat only once write-storage permission is granted. Otherwise it asks for the
     * permission, and the answer arrives in onRequestPermissionsResult.
     */
    private void conversationWrapper() {
        int permission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            conversation();
        }
    }

    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Runs the wrapper again, which now finds the permission granted and opens the
                // chat.
                conversationWrapper();
            } else {
                // An empty or denied result shows the SDK's no-permission message.
                MQUtils.show(mContext, R.string.mq_sdcard_no_permission);
            }
        }
    }

    @Override
    public void OnBannerClick(int position) {

    }
}
