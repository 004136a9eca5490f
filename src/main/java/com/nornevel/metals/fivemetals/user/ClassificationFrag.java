/*
 * Shows a two-pane category browser, with top-level categories on the left and the selected
 * category's sub-categories in a three-column grid on the right. ProductCatePresenter loads the
 * category tree, and on success the left adapter receives the whole list while the right grid
 * shows the first category's children. Tapping a left row selects it and swaps the grid's data
 * from the cached productCateModels, without another request. Tapping a grid cell opens
 * ProductListCateAct for that sub-category's id.
 */
package com.nornevel.metals.fivemetals.user;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.act.ProductListCateAct;
import com.nornevel.metals.fivemetals.base.BaseFragment;
import com.nornevel.metals.fivemetals.contact.ProductCateContact;
import com.nornevel.metals.fivemetals.databinding.FragmentCateBinding;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.ProductCateModels;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.ProductCatePresenter;
import com.nornevel.metals.fivemetals.user.adapter.ClassNameV2Adapter;
import com.nornevel.metals.fivemetals.user.adapter.ShopListAdapter;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

import java.util.List;

public class ClassificationFrag extends BaseFragment<FragmentCateBinding>
        implements ClassNameV2Adapter.OnItemClickListener, ShopListAdapter.OnItemClickChildListener,
        MultiRecycleView.OnMutilRecyclerViewListener, ProductCateContact.View {

    FragmentCateBinding binding;
    private ClassNameV2Adapter mAdapter;
    private ProductCateContact.Presenter mPresenter;
    private int page;
    /**
     * Category tree from the last successful load. Left-row clicks read sub-categories from here
     * by position.
     */
    private List<ProductCateModels> productCateModels;
    private ShopListAdapter mShopListAdapter;

    @Override
    protected void init(FragmentCateBinding binding) {
        this.binding = binding;
        // The right-hand grid is the view handed to initViewController.
        initViewController(this.binding.recyclerR);
        setData();
    }

    private void setData() {
        showLoading(true, "加载中...");
        mPresenter = new ProductCatePresenter(this);
        // The category load starts before the adapters are built. Its callback fills both
        // adapters.
        mPresenter.loadModel(page);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerL.setLayoutManager(linearLayoutManager);
        mAdapter = new ClassNameV2Adapter();
        binding.recyclerL.setAdapter(mAdapter);
        mAdapter.setListener(this);
        setShopList();
    }

    @Override
    public void onItemClick(int position) {
        // Highlights the tapped row and shows that category's children in the grid.
        mAdapter.selectPos(position);
        List<ProductCateModels.MdataBean> mdata = productCateModels.get(position).getMdata();
        mShopListAdapter.setData(mdata);
    }

    private void setShopList() {
        mShopListAdapter = new ShopListAdapter(mContext);
        binding.recyclerR.setAdapter(mShopListAdapter);
        binding.recyclerR.setGridLayout(3);
        binding.recyclerR.setOnMutilRecyclerViewListener(this);
        // Load-more is switched off for the grid. Refresh stays enabled through the listener set
        // above.
        binding.recyclerR.setLoadMoreable(false);
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_cate;
    }

    @Override
    public void onRefresh() {
        binding.recyclerR.stopRefresh();
        // Selection returns to the first row, matching the load callback, which always shows the
        // first category's children.
        mAdapter.selectPos(0);
        page = 0;
        mPresenter.loadModel(page);
    }

    @Override
    public void onLoadMore() {
        page++;
        mPresenter.loadModel(page);
    }

    @Override
    public void onLoadProductCateGoryComplete(BaseModel<List<ProductCateModels>> model) {
        showLoading(false, "");
        if (model.getSuccess() == HttpCode.SUCCESS) {
            // Cached so later left-row clicks can switch the grid without a new request.
            productCateModels = model.getData();
            mAdapter.resetItems(productCateModels);
            // The grid starts on the first category's children.
            List<ProductCateModels.MdataBean> mdata = productCateModels.get(0).getMdata();
            mShopListAdapter.setData(mdata);
            mShopListAdapter.setListener(this);
        }
    }

    @Override
    public void onItemChildClick(int position, ProductCateModels.MdataBean bean) {
        Intent intent = new Intent(getActivity(), ProductListCateAct.class);
        intent.putExtra("cateChildId", bean.getId());
        // The extra "type" is set to 0 for this entry point.
        intent.putExtra("type",0);
        startActivity(intent);
    }
}
