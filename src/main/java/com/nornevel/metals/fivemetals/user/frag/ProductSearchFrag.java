/*
 * Shows a paged product list, for one category or for all products, narrowed by a keyword and a
 * tab filter that arrive as EventBus messages. The type argument decides the request. Type 0 asks
 * for the category's small list, 1 for the category's full list, and -1 for the full list with an
 * empty category id; any other type sends no request. The keyword, tab filter, sort order and page
 * counter are fields shared by the request helpers and the two completion callbacks. Those
 * callbacks replace the list on page 0 and append otherwise.
 */
package com.nornevel.metals.fivemetals.user.frag;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.act.ProductListAct;
import com.nornevel.metals.fivemetals.base.BaseFragment;
import com.nornevel.metals.fivemetals.contact.ProductListContact;
import com.nornevel.metals.fivemetals.databinding.FragOrderBinding;
import com.nornevel.metals.fivemetals.event.EventMessage;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.ProductListModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.ProductListPresenter;
import com.nornevel.metals.fivemetals.user.adapter.ProductAdapter;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductSearchFrag extends BaseFragment<FragOrderBinding> implements MultiRecycleView.OnMutilRecyclerViewListener, ProductListContact.View {
    public static final String STATUS = "STATUS";
    public static final String TYPE = "TYPE";
    public static final String CATEID = "CATEID";
    /**
     * Posted after a refresh, with an empty message.
     */
    public static final int action = 2;
    /**
     * Messages with this action carry a new tab filter.
     */
    public static final int actionTab = 3;
    private int page;
    private ProductListContact.Presenter mPresenter;
    private ProductAdapter mProductAdapter;
    private int type;
    private String cateId;
    FragOrderBinding binding;
    /**
     * keyWord and tabSelect start null and go to the presenter as null until a message sets them.
     */
    private String keyWord;
    private String tabSelect;

    @Override
    protected void init(FragOrderBinding binding) {
        this.binding = binding;
        setList();
    }

    public static ProductSearchFrag newInstance(int type, String cateId) {
        Bundle bundle = new Bundle();
        bundle.putString(CATEID, cateId);
        bundle.putInt(TYPE, type);
        ProductSearchFrag fragment = new ProductSearchFrag();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle){
        super.onCreate(bundle);
        // The arguments must come from newInstance; a missing type reads as 0, which selects the
        // small-list request.
        Bundle args = getArguments();
        cateId = args.getString(CATEID);
        type = args.getInt(TYPE);
    }

    /**
     * Sort order sent unchanged with every request; nothing here changes it.
     */
    private String order = "1";
    private void setList() {
        mPresenter = new ProductListPresenter(this);
        getNoKeyWordData();
        mProductAdapter = new ProductAdapter();
        binding.recyclerView.setAdapter(mProductAdapter);
        binding.recyclerView.setOnMutilRecyclerViewListener(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.frag_order;
    }

    @Override
    public void onRefresh() {
        binding.recyclerView.stopRefresh();
        page = 0;
        // A refresh keeps the stored keyword but sends an empty tab filter. It then tells other
        // subscribers through an action 2 message.
        getNoKeyWordData();
        EventBus.getDefault().post(new EventMessage(ProductSearchFrag.action, ""));
    }

    @Override
    public void onLoadMore() {
        // The next page is asked for with the current keyword and tab filter.
        binding.recyclerView.stopLoadingMore();
        page++;
        getKeyWordData();
    }

    @Override
    public void onLoadProductListComplete(BaseModel<ProductListModel> model) {
        if (model.getSuccess() == HttpCode.SUCCESS){
            List<ProductListModel.ProListBean> proList = model.getData().getProList();
            if (page == 0) {
                mProductAdapter.setData(proList);
            } else {
                mProductAdapter.addDataList(proList);
            }
        } else if (page > 0) {
            // A failed page is given back, so the next load-more asks for it again. A failed page
            // 0 leaves the list as it was.
            page--;
        }
    }

    @Override
    public void onLoadProductSmallListComplete(BaseModel<ProductListModel> model) {
        // Small-list responses are handled the same way as full-list ones and share the same page
        // counter.
        if (model.getSuccess() == HttpCode.SUCCESS){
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

    private void getNoKeyWordData() {
        // Same choice of request as getKeyWordData, but with an empty tab filter in place of
        // tabSelect.
        if (type == 0) {
            mPresenter.loadSmallModel(cateId, page, keyWord, "", order);
        } else if (type == 1) {
            mPresenter.loadModel(cateId, page, keyWord, "", order);
        } else if (type == -1) {
            mPresenter.loadModel("", page, keyWord, "", order);
        }
    }

    /**
     * Sends the stored keyword and tab filter for the current page.
     */
    private void getKeyWordData() {
        if (type == 0) {
            mPresenter.loadSmallModel(cateId, page, keyWord, tabSelect, order);
        } else if (type == 1) {
            mPresenter.loadModel(cateId, page, keyWord, tabSelect, order);
        } else if (type == -1) {
            mPresenter.loadModel("", page, keyWord, tabSelect, order);
        }
    }

    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        // Action 1 carries a new keyword and action 3 a tab filter; each request starts again
        // from page 0 and reuses the other stored value.
        if (message.getAction() == ProductListAct.action) {
            keyWord = message.getMessage();
            page = 0;
            getKeyWordData();
        } else if (message.getAction() == ProductSearchFrag.actionTab) {
            tabSelect = message.getMessage();
            page = 0;
            Log.e("print", "tabSelect" + tabSelect);
            // Same requests as getKeyWordData, sent with the new tab filter and page 0.
            if (type == 0) {
                mPresenter.loadSmallModel(cateId, page, keyWord, tabSelect, order);
            } else if (type == 1) {
                mPresenter.loadModel(cateId, page, keyWord, tabSelect, order);
            } else if (type == -1) {
                mPresenter.loadModel("", page, keyWord, tabSelect, order);
            }
        }
    }
}
