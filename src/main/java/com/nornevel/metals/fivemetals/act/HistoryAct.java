/*
 * Shows the logged-in user's browsing history as a paged list. The field page drives all loading:
 * the first load, pull-to-refresh and the reload after a delete request page 0, which replaces the
 * adapter's data, while load-more requests the next page, which is appended. A failed load-more
 * moves page back by one. A long press asks for confirmation and then deletes the entry through
 * the presenter; a tap opens ProductDetailAct for that item.
 */
package com.nornevel.metals.fivemetals.act;

import android.content.DialogInterface;
import android.content.Intent;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.HistoryContact;
import com.nornevel.metals.fivemetals.databinding.ActHistoryBinding;
import com.nornevel.metals.fivemetals.model.AddCartModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.HistoryModel;
import com.nornevel.metals.fivemetals.model.UserModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.HistoryPresenter;
import com.nornevel.metals.fivemetals.user.adapter.MyHistoryAdapter;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;
import com.nornevel.metals.fivemetals.widget.widget.LoginDialog;

import java.util.List;

public class HistoryAct extends BaseActivity<ActHistoryBinding> implements HistoryContact.View, MultiRecycleView.OnMutilRecyclerViewListener, MyHistoryAdapter.OnItemLongClickListener {

    ActHistoryBinding binding;
    HistoryContact.Presenter presenter;
    private UserModel userModel;

    @Override
    protected int getViewId() {
        return R.layout.act_history;
    }

    /**
     * Starts at 0 as an int field; it is sent with every request, and onLoadHistoryModelComplete
     * reads it to choose between replacing and appending.
     */
    private int page;
    private MyHistoryAdapter adapter;

    @Override
    protected void initEvent(ActHistoryBinding mViewDataBinding) {
        binding = mViewDataBinding;
        initViewController(binding.recyclerView);
        presenter = new HistoryPresenter(this);
        // Read once here; refresh and load-more reuse this user id, while the delete path calls
        // LoginUtil.getInfo again.
        userModel = LoginUtil.getInfo(mContext);
        showLoading(true, "加载中...");
        presenter.loadModel(userModel.getUserid(), page);
        adapter = new MyHistoryAdapter();
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnMutilRecyclerViewListener(this);
        setListener();
    }

    @Override
    public void onLoadHistoryModelComplete(BaseModel<List<HistoryModel>> model) {
        // Hides the loading view whatever the result, including after a failure.
        showLoading(false, "");
        if (model.getSuccess() == HttpCode.SUCCESS) {
            List<HistoryModel> models = model.getData();
            // Page 0 replaces the whole list, which covers the first load, refresh and the reload
            // after a delete; every later page is appended.
            if (page == 0) {
                adapter.setData(models);
            } else {
                adapter.addDataList(models);
            }
        } else if (page > 0) {
            page--;
        }
    }


    @Override
    public void onLoadDeleteCollectedModelComplete(BaseModel<AddCartModel> model) {
        dissmisProgressDialog();
        // Only a successful delete triggers a reload; on failure the progress dialog is just
        // dismissed.
        if (model.getSuccess() == HttpCode.SUCCESS) {
            T.showShort(mContext, "已删除");
            // Going back to page 0 makes the reload replace the list, which drops the deleted
            // entry and any pages appended earlier.
            page = 0;
            presenter.loadModel(LoginUtil.getInfo(mContext).getUserid(), page);
        }
    }

    @Override
    public void onRefresh() {
        // The refresh indicator is stopped right away, before the response arrives.
        binding.recyclerView.stopRefresh();
        page = 0;
        presenter.loadModel(userModel.getUserid(), page);
    }

    @Override
    public void onLoadMore() {
        binding.recyclerView.stopLoadingMore();
        // Advanced before the request; onLoadHistoryModelComplete undoes this if the load fails.
        page++;
        presenter.loadModel(userModel.getUserid(), page);
    }


    @Override
    public void onItemLongClick(HistoryModel model) {
        showDeleteDialog(model);
    }

    @Override
    public void OnItemClick(HistoryModel model) {
        Intent intent = new Intent(this, ProductDetailAct.class);
        // The item's gid is passed under the extra key "type".
        intent.putExtra("type", model.getGid());
        startActivity(intent);
    }

    public void showDeleteDialog(final HistoryModel model) {
        LoginDialog.Builder builder = new LoginDialog.Builder(mContext);
        builder.setMessage("是否删除");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The confirmation dialog is closed before the progress dialog opens;
                // onLoadDeleteCollectedModelComplete dismisses the progress dialog.
                dialog.dismiss();
                showProgressDialog("正在删除...");
                // The listener captures the final model, so the id deleted is the one from the
                // long-pressed item.
                presenter.loadDeleteModel(LoginUtil.getInfo(mContext).getUserid(), model.getId());
            }
        });

        LoginDialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
        dialog.show();
    }


    private void setListener() {
        binding.title.title.setText("我的足迹");
        binding.title.setClick(view -> {
            switch (view.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
            }
        });

    }
}
