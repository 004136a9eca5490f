/*
 * Lists news items in a MultiRecycleView with pull-to-refresh and load-more paging, and opens a
 * tapped item in H5Act. page is shared state: onRefresh resets it to 0, onLoadMore increments it,
 * and onLoadNewsModelComplete reads it to decide whether the returned list replaces the adapter's
 * data or is appended to it.
 */
package com.nornevel.metals.fivemetals.act;

import android.view.View;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.NewsContact;
import com.nornevel.metals.fivemetals.databinding.ActNewBinding;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CommentModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.NewsPresenter;
import com.nornevel.metals.fivemetals.user.adapter.NewsAdapter;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;

import java.util.List;

public class NewsAct extends BaseActivity<ActNewBinding> implements MultiRecycleView.OnMutilRecyclerViewListener, NewsContact.View, NewsAdapter.OnItemClickListener {
    ActNewBinding binding;
    private NewsAdapter mNewsAdapter;
    private NewsContact.Presenter presenter;
    /**
     * Zero-based page index sent with each request; it starts at the int default of 0.
     */
    private int page;
    @Override
    protected void initEvent(ActNewBinding binding) {
        this.binding = binding;
        initViewController(this.binding.recyclerView);
        setTitle();
    }

    private void setTitle() {

        binding.title.title.setText("新闻列表");
        binding.title.setClick(new TitleEvent() {
            @Override
            public void onEvent(View view) {
                switch (view.getId()) {
                    case R.id.ic_back:
                        finish();
                        break;
                }
            }
        });
        presenter = new NewsPresenter(this);
        showLoading(true,"加载中...");
        // The first request asks for page 0, with an empty first argument like every later call.
        presenter.loadModel("", page);
        mNewsAdapter = new NewsAdapter();
        mNewsAdapter.setListener(this);
        binding.recyclerView.setAdapter(mNewsAdapter);
        binding.recyclerView.setOnMutilRecyclerViewListener(this);
        setListener();
    }

    @Override
    protected int getViewId() {
        return R.layout.act_new;
    }

    @Override
    public void onRefresh() {
        // The refresh spinner is stopped at once, not when the data arrives, so the visible state
        // does not wait for the response.
        binding.recyclerView.stopRefresh();
        page = 0;
        presenter.loadModel("", page);
    }

    @Override
    public void onLoadMore() {
        binding.recyclerView.stopLoadingMore();
        // The page counter moves forward before the response arrives; if that request fails, the
        // result callback moves it back.
        page++;
        presenter.loadModel("", page);
    }

    @Override
    public void onLoadNewsModelComplete(BaseModel<List<CommentModel>> model) {
        showLoading(false,"");
        if (model.getSuccess() == HttpCode.SUCCESS) {
            List<CommentModel> modelList = model.getData();

            // Page 0 replaces the list, so a refresh drops earlier pages; any later page is
            // appended, e.g. after two load-mores page is 2 and its items go after those of pages
            // 0 and 1.
            if (page == 0) {
                mNewsAdapter.setData(modelList);
            } else {
                mNewsAdapter.addDataList(modelList);
            }
        } else if (page > 0) {
            page--;
        }
    }

    @Override
    public void onItemClick(CommentModel model) {
        // The item's url and topic are passed straight to H5Act.gotoH5.
        H5Act.gotoH5(mContext,model.getUrl(),model.getTopic());
    }
    private void setListener() {
        // Sets the same back-button handler that setTitle already set on the title bar.
        binding.title.setClick(new TitleEvent() {
            @Override
            public void onEvent(View view) {
                switch (view.getId()) {
                    case R.id.ic_back:
                        finish();
                        break;

                }
            }
        });

    }
}
