/*
 * Lists the user's favourites page by page and lets each one be opened or deleted. setTitle
 * creates the presenter and requests page 0, and the refresh and load-more callbacks adjust page
 * before requesting again. The result callback replaces the adapter data for page 0 and appends it
 * for later pages, so page must hold the requested value when the response arrives. A long press
 * opens a confirmation dialog whose positive button asks the presenter to delete the item, and a
 * successful delete reloads from page 0.
 */
package com.nornevel.metals.fivemetals.act;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.MyCollectedContact;
import com.nornevel.metals.fivemetals.databinding.ActivityCollectBinding;
import com.nornevel.metals.fivemetals.model.AddCartModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.MyCollectedModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.MyCollectedPresenter;
import com.nornevel.metals.fivemetals.user.adapter.MyCollectAdapter;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;
import com.nornevel.metals.fivemetals.widget.widget.LoginDialog;

import java.util.List;

public class MyCollectAct extends BaseActivity<ActivityCollectBinding> implements MultiRecycleView.OnMutilRecyclerViewListener,
        MyCollectedContact.View
        , MyCollectAdapter.OnItemLongClickListener {

    ActivityCollectBinding binding;
    MyCollectAdapter mMyCollectAdapter;
    MyCollectedContact.Presenter mPresenter;
    /**
     * Zero-based page index, 0 by default. It is reset to 0 on refresh and after a delete, and
     * incremented on load-more; the result callback reads it to choose between replacing and
     * appending.
     */
    private int page;

    @Override
    protected int getViewId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initEvent(ActivityCollectBinding binding) {
        this.binding = binding;

        initViewController(binding.recyclerView);
        setTitle();
    }

    private void setTitle() {
        binding.title.title.setText("我的收藏");
        binding.title.menu.setVisibility(View.INVISIBLE);
        binding.title.menu.setImageResource(R.mipmap.xfsousuo);

        mPresenter = new MyCollectedPresenter(this);
        // This loading view is hidden in onLoadMyCollectedModelComplete whatever the result.
        showLoading(true, "加载中...");
        mPresenter.loadModel(LoginUtil.getInfo(mContext).getUserid(), page);

        setListener();
    }

    private void setListener() {
        binding.title.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.ic_back:
                        finish();
                        break;
                }
            }
        });
        mMyCollectAdapter = new MyCollectAdapter();
        binding.recyclerView.setAdapter(mMyCollectAdapter);
        // The activity receives refresh and load-more events from the list, and receives the
        // adapter's click and long-press events through setListener below.
        binding.recyclerView.setOnMutilRecyclerViewListener(this);

        mMyCollectAdapter.setListener(this);

    }

    @Override
    public void onRefresh() {
        // The refresh indicator is stopped at once, not when the data arrives.
        binding.recyclerView.stopRefresh();
        page = 0;
        mPresenter.loadModel(LoginUtil.getInfo(mContext).getUserid(), page);
    }

    @Override
    public void onLoadMore() {
        binding.recyclerView.stopLoadingMore();
        // page is advanced before the response arrives; the result callback moves it back when
        // getSuccess() is not HttpCode.SUCCESS.
        page++;
        mPresenter.loadModel(LoginUtil.getInfo(mContext).getUserid(), page);
    }

    @Override
    public void onLoadMyCollectedModelComplete(BaseModel<List<MyCollectedModel>> model) {
        showLoading(false, "");
        // Results other than success are dropped without a message, and the list stays as it was.
        if (model.getSuccess() == HttpCode.SUCCESS) {
            List<MyCollectedModel> models = model.getData();
            if (page == 0) {
                // Page 0 replaces the whole list, so after onRefresh, setData discards the old
                // rows. Pages 1 and up go through addDataList and append.
                mMyCollectAdapter.setData(models);
            } else {
                mMyCollectAdapter.addDataList(models);
            }
        } else if (page > 0) {
            page--;
        }
    }

    @Override
    public void onLoadDeleteCollectedModelComplete(BaseModel<AddCartModel> model) {
        // Closes the progress dialog opened by the confirmation's positive button.
        dissmisProgressDialog();
        if (model.getSuccess() == HttpCode.SUCCESS) {
            T.showShort(mContext, "已删除");
            // The reload starts again from page 0, so its result replaces the list.
            page = 0;
            mPresenter.loadModel(LoginUtil.getInfo(mContext).getUserid(), page);
        }
    }

    @Override
    public void onItemLongClick(MyCollectedModel model) {
        showDeleteDialog(model);
    }

    @Override
    public void onItemClick(MyCollectedModel m) {
        // Opens ProductDetailAct with the item's gid under the "type" extra.
        Intent intent = new Intent(this, ProductDetailAct.class);
        intent.putExtra("type", m.getGid());
        startActivity(intent);
    }

    /**
     * Builds a two-button confirmation. The negative button only dismisses it; the positive one
     * dismisses it, shows a progress dialog and sends the delete with the user id and
     * model's id.
     */
    public void showDeleteDialog(MyCollectedModel model) {
        LoginDialog.Builder builder = new LoginDialog.Builder(mContext);
        builder.setMessage("是否删除");//设置提示语
        //设置提示框里面控件的事件监听
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();//隐藏提示框控件
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //点击确定之后的逻辑代码
                showProgressDialog("正在删除...");
                mPresenter.loadDeleteModel(LoginUtil.getInfo(mContext).getUserid(), model.getId());
            }
        });
        LoginDialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        dialog.show();
    }

}
