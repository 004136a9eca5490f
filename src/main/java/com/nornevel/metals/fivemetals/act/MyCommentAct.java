/*
 * Shows the user's comments in a refreshable list. setListener creates the presenter, makes the
 * first request with page 0 and binds an adapter that starts from the empty mCommentModels list.
 * Refresh resets page to 0 and load-more increments it before each request; both pass the
 * logged-in user id from LoginUtil. The result callback only hides the loading view.
 */
package com.nornevel.metals.fivemetals.act;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.MyCommentContact;
import com.nornevel.metals.fivemetals.databinding.ActivityCommentBinding;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CommentModel;
import com.nornevel.metals.fivemetals.model.OrderDetailModel;
import com.nornevel.metals.fivemetals.presenter.MyCommentPresenter;
import com.nornevel.metals.fivemetals.user.adapter.MyCommentAdapter;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCommentAct extends BaseActivity<ActivityCommentBinding> implements MultiRecycleView.OnMutilRecyclerViewListener, MyCommentContact.View {


    ActivityCommentBinding binding;
    private List<CommentModel> mCommentModels = new ArrayList<>();
    MyCommentAdapter mCommentAdapter;
    MyCommentContact.Presenter presenter;
    /**
     * Zero-based page index: reset to 0 by onRefresh and incremented by onLoadMore before each
     * request.
     */
    private int page;

    @Override
    protected int getViewId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void initEvent(ActivityCommentBinding binding) {
        this.binding = binding;

        initViewController(binding.recyclerView);
        setListener();
    }

    private void setListener() {
        presenter = new MyCommentPresenter(this);
        showLoading(true, "加载中...");
        presenter.loadModel(LoginUtil.getInfo(mContext).getUserid(), page);
        mCommentAdapter = new MyCommentAdapter();
        binding.recyclerView.setAdapter(mCommentAdapter);
        binding.recyclerView.setOnMutilRecyclerViewListener(this);
        // The adapter is given the empty mCommentModels list, and nothing in this class adds to
        // it.
        mCommentAdapter.setData(mCommentModels);

        binding.title.setClick(view -> {
            switch (view.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
    }

    @Override
    public void onRefresh() {
        // The refresh indicator is stopped at once, not when the response arrives.
        binding.recyclerView.stopRefresh();
        page = 0;
        presenter.loadModel(LoginUtil.getInfo(mContext).getUserid(), page);
    }

    @Override
    public void onLoadMore() {
        binding.recyclerView.stopLoadingMore();
        page++;
        presenter.loadModel(LoginUtil.getInfo(mContext).getUserid(), page);
    }

    @Override
    public void onLoadMyCommentModelComplete(BaseModel<OrderDetailModel> model) {
        // Only the loading view shown in setListener is hidden here; the adapter is left as it
        // was.
        showLoading(false, "");
    }
}
