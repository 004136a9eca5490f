/*
 * Shows a paged, searchable, sortable product list for one category and opens a product's detail
 * screen on tap. Intent extras choose the category and which presenter call is made. The search
 * box, the sort header, and the recycler view's refresh and load-more all go through
 * getKeyWordData, which sends the shared page, keyWord and ordtype plus a per-call order value to
 * the presenter. The presenter answers through the two completion callbacks, which replace the
 * adapter's data on page 0 and append to it otherwise. setDefault must run before any request,
 * because it creates the presenter and adapter that every later call uses.
 */
package com.nornevel.metals.fivemetals.act;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.ProductListContact;
import com.nornevel.metals.fivemetals.databinding.ActProductListCateBinding;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.ProductListModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.ProductListPresenter;
import com.nornevel.metals.fivemetals.user.adapter.ProductAdapter;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

import java.util.List;

/**
 * 类名 ProductListCateAct.java
 */
public class ProductListCateAct extends BaseActivity<ActProductListCateBinding> implements MultiRecycleView.OnMutilRecyclerViewListener, ProductListContact.View, ProductAdapter.OnItemClickListener {
    ActProductListCateBinding binding;
    /**
     * Search text. It stays null until the search box first changes, and is sent with every
     * request.
     */
    private String keyWord;
    // 排序参数，每次点击在 "1" 与 "2" 之间切换
    private String sellOrder = "1";
    private String priceOrder = "1";
    private String hitOrder = "1";
    /**
     * Sort column sent with every request: "" for the all and option headers, otherwise "sale",
     * "price" or "hit". It is null until a header is clicked.
     */
    private String ordtype;
    /**
     * Zero-based page index. Search, header clicks and refresh reset it to 0, load more raises it,
     * and a failed later page lowers it again.
     */
    private int page;
    /**
     * Selects the request made in getKeyWordData; it is -1 when the intent has no type extra.
     */
    private int type;
    /**
     * cateId is used when type is 1 and cateChildId when type is 0.
     */
    private String cateId, cateChildId;
    private ProductListContact.Presenter mPresenter;

    @Override
    protected int getViewId() {
        return R.layout.act_product_list_cate;
    }


    /**
     * The extras are read before setListener because that chain ends in the first request, which
     * needs type and the category ids.
     */
    @Override
    protected void initEvent(ActProductListCateBinding binding) {
        this.binding = binding;
        cateId = getIntent().getStringExtra("cateId");
        cateChildId = getIntent().getStringExtra("cateChildId");
        type = getIntent().getIntExtra("type", -1);
        initViewController(binding.recyclerView);
        setListener();
    }

    /**
     * setDefault runs first because it builds the presenter and adapter and fires the initial
     * load, so both exist before any listener below can reach getKeyWordData.
     */
    private void setListener() {
        setDefault();
        binding.title.setClick(v -> {
            if (v.getId() == R.id.ic_back) {
                finish();
            }
        });
        // INVISIBLE rather than GONE hides the title bar's menu but keeps its space in the layout.
        binding.title.menu.setVisibility(View.INVISIBLE);
        binding.title.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit restarts from page 0 with the current ordtype but an empty order value,
            // so typing "ab" sends two requests.
            @Override
            public void afterTextChanged(Editable s) {
                keyWord = s.toString();
                page = 0;
                getKeyWordData("");
            }
        });
        // Any header click restarts paging at page 0 before the new request.
        binding.cateTitle.setClick(v -> {
            page = 0;
            Drawable noMore = getResources().getDrawable(R.mipmap.xia01);
            Drawable hasMore = getResources().getDrawable(R.mipmap.xia);
            // setCompoundDrawables draws each drawable within its own bounds, so the bounds are
            // set to the minimum size here; without them the arrows would have zero size.
            noMore.setBounds(0, 0, noMore.getMinimumWidth(), noMore.getMinimumHeight());
            hasMore.setBounds(0, 0, hasMore.getMinimumWidth(), hasMore.getMinimumHeight());

            switch (v.getId()) {
                case R.id.all:
                    ordtype = "";
                    binding.cateTitle.allText.setTextColor(getResources().getColor(R.color.red));
                    binding.cateTitle.sellText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.priceText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.hitText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.optionText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.sellText.setCompoundDrawables(null, null, noMore, null);
                    binding.cateTitle.priceText.setCompoundDrawables(null, null, noMore, null);
                    binding.cateTitle.hitText.setCompoundDrawables(null, null, noMore, null);
                    getKeyWordData("");

                    break;
                case R.id.sell:
                    ordtype = "sale";
                    binding.cateTitle.allText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.sellText.setTextColor(getResources().getColor(R.color.red));
                    binding.cateTitle.priceText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.hitText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.optionText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.sellText.setCompoundDrawables(null, null, hasMore, null);
                    binding.cateTitle.priceText.setCompoundDrawables(null, null, noMore, null);
                    binding.cateTitle.hitText.setCompoundDrawables(null, null, noMore, null);
                    // The current value is sent first and then flipped for the next click: the
                    // first sale click sends "1", the second "2", the third "1" again. Each column
                    // keeps its own toggle, so switching to price and back does not reset
                    // sellOrder.
                    getKeyWordData(sellOrder);
                    if (sellOrder.equals("1")) {
                        sellOrder = "2";
                    } else {
                        sellOrder = "1";
                    }
                    break;
                case R.id.price:
                    ordtype = "price";
                    binding.cateTitle.allText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.sellText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.priceText.setTextColor(getResources().getColor(R.color.red));
                    binding.cateTitle.hitText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.optionText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.sellText.setCompoundDrawables(null, null, noMore, null);
                    binding.cateTitle.priceText.setCompoundDrawables(null, null, hasMore, null);
                    binding.cateTitle.hitText.setCompoundDrawables(null, null, noMore, null);
                    // Same send-then-flip as for sale, using priceOrder.
                    getKeyWordData(priceOrder);
                    if (priceOrder.equals("1")) {
                        priceOrder = "2";
                    } else {
                        priceOrder = "1";
                    }
                    break;
                case R.id.hit:
                    ordtype = "hit";
                    binding.cateTitle.allText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.sellText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.priceText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.hitText.setTextColor(getResources().getColor(R.color.red));
                    binding.cateTitle.optionText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.sellText.setCompoundDrawables(null, null, noMore, null);
                    binding.cateTitle.priceText.setCompoundDrawables(null, null, noMore, null);
                    binding.cateTitle.hitText.setCompoundDrawables(null, null, hasMore, null);
                    // Same send-then-flip as for sale, using hitOrder.
                    getKeyWordData(hitOrder);
                    if (hitOrder.equals("1")) {
                        hitOrder = "2";
                    } else {
                        hitOrder = "1";
                    }
                    break;
                // Highlights the option header but requests like all, with an empty ordtype and
                // order.
                case R.id.option:
                    ordtype = "";
                    binding.cateTitle.allText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.sellText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.priceText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.hitText.setTextColor(getResources().getColor(R.color.mine_pay));
                    binding.cateTitle.optionText.setTextColor(getResources().getColor(R.color.red));
                    binding.cateTitle.sellText.setCompoundDrawables(null, null, noMore, null);
                    binding.cateTitle.priceText.setCompoundDrawables(null, null, noMore, null);
                    binding.cateTitle.hitText.setCompoundDrawables(null, null, noMore, null);
                    getKeyWordData("");

                    break;


            }
        });
    }

    /**
     * Both indicators stop whatever the outcome. On success, page 0 replaces the list and later
     * pages append. On failure, a page above 0 is stepped back so the next load more asks for it
     * again: if page 2 fails, page becomes 1, and the next load more requests 2 again.
     */
    @Override
    public void onLoadProductListComplete(BaseModel<ProductListModel> model) {
        showLoading(false, "");
        binding.recyclerView.stopRefresh();
        binding.recyclerView.stopLoadingMore();
        if (model.getSuccess() == HttpCode.SUCCESS) {
            List<ProductListModel.ProListBean> proList = model.getData().getProList();
            if (page == 0) {
                mProductAdapter.setData(proList);
            } else {
                mProductAdapter.addDataList(proList);
            }
        } else if (page > 0) {
            page--;
        }
    }

    /**
     * Handles the answer exactly like onLoadProductListComplete, including the page rollback on
     * failure.
     */
    @Override
    public void onLoadProductSmallListComplete(BaseModel<ProductListModel> model) {
        showLoading(false, "");
        binding.recyclerView.stopRefresh();
        binding.recyclerView.stopLoadingMore();
        if (model.getSuccess() == HttpCode.SUCCESS) {
            List<ProductListModel.ProListBean> proList = model.getData().getProList();
            if (page == 0) {
                mProductAdapter.setData(proList);
            } else {
                mProductAdapter.addDataList(proList);
            }
        } else if (page > 0) {
            page--;
        }
    }


    /**
     * Pull-to-refresh sends an empty order value but keeps the current ordtype.
     */
    @Override
    public void onRefresh() {
        page = 0;
        getKeyWordData("");
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; a failed answer lowers it again in the completion
        // callbacks.
        page += 1;
        getKeyWordData("");
    }


    private ProductAdapter mProductAdapter;

    /**
     * Creates the presenter and adapter, routes the recycler view's refresh and load-more events
     * and the item clicks to this activity, then loads the first page.
     */
    private void setList() {
        mPresenter = new ProductListPresenter(this);

        mProductAdapter = new ProductAdapter();
        binding.recyclerView.setAdapter(mProductAdapter);
        binding.recyclerView.setOnMutilRecyclerViewListener(this);

        mProductAdapter.setListener(this);

        getKeyWordData("");
    }

    /**
     * Routes by type: 0 calls loadSmallModel with cateChildId, 1 calls loadModel with cateId, and
     * -1 calls loadModel with an empty category id; any other type sends nothing. For example,
     * type 1, page 0, keyWord null, ordtype "price" and ord "2" become loadModel(cateId, 0, null,
     * "price", "2").
     */
    private void getKeyWordData(String ord) {
        if (type == 0) {
            mPresenter.loadSmallModel(cateChildId, page, keyWord, ordtype, ord);
        } else if (type == 1) {
            mPresenter.loadModel(cateId, page, keyWord, ordtype, ord);
        } else if (type == -1) {
            mPresenter.loadModel("", page, keyWord, ordtype, ord);
        }

    }

    /**
     * Marks the all header in red and the others in the plain color, then calls setList, so the
     * first request carries no sort column.
     */
    private void setDefault() {
        binding.cateTitle.allText.setTextColor(getResources().getColor(R.color.red));
        binding.cateTitle.sellText.setTextColor(getResources().getColor(R.color.mine_pay));
        binding.cateTitle.priceText.setTextColor(getResources().getColor(R.color.mine_pay));
        binding.cateTitle.hitText.setTextColor(getResources().getColor(R.color.mine_pay));
        binding.cateTitle.optionText.setTextColor(getResources().getColor(R.color.mine_pay));
        setList();
    }

    /**
     * Opens the detail screen with the tapped product's id.
     */
    @Override
    public void OnItemClick(ProductListModel.ProListBean bean) {
        gotoNewAtyId(ProductDetailAct.class, bean.getId());
    }
}
