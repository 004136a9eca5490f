/*
 * Shows a paged list of wallet records in one of two modes picked by the "type" intent extra: "1"
 * titles it as recharge details and hides the search view, "2" as consumption details and shows
 * it. The same type is handed to TakeMoneyAdapter, the first page is requested at setup, and
 * onLoadAddContactComplete replaces the list for page 0 or appends for later pages, with refresh
 * and load-more moving the shared page counter.
 */
package com.nornevel.metals.fivemetals.act;

import android.view.View;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.MyWalletContact;
import com.nornevel.metals.fivemetals.databinding.ActivityExchangeBinding;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.MyWalletModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.MyWalletPresenter;
import com.nornevel.metals.fivemetals.user.adapter.TakeMoneyAdapter;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;

import java.util.List;

public class ExchangeAct extends BaseActivity<ActivityExchangeBinding> implements MultiRecycleView.OnMutilRecyclerViewListener, MyWalletContact.View {
    ActivityExchangeBinding binding;
    TakeMoneyAdapter mTakeMoneyAdapter;
    private int page;
    MyWalletContact.Presenter presenter;
    @Override
    protected int getViewId() {
        return R.layout.activity_exchange;
    }
    private String type;
    @Override
    protected void initEvent(ActivityExchangeBinding binding) {
        this.binding=binding;
        // The caller must pass "type"; if it is absent, type is null and setTitle throws
        // NullPointerException at the first equals call. Any other value keeps the default title
        // but still loads data.
        type=getIntent().getStringExtra("type");
        setTitle();
    }
    private void setTitle() {
        if (type.equals("1")){
            binding.title.title.setText("充值明细");
            binding.search.setVisibility(View.GONE);
        }else if (type.equals("2")){
            binding.title.title.setText("消费明细");
            binding.search.setVisibility(View.VISIBLE);
        }
        presenter=new MyWalletPresenter(this);
        // page is still 0 here, so the first response replaces the adapter's contents.
        presenter.loadModel(LoginUtil.getInfo(mContext).getUserid(),page);
        mTakeMoneyAdapter=new TakeMoneyAdapter(type);
        binding.recyclerView.setAdapter(mTakeMoneyAdapter);
        binding.recyclerView.setOnMutilRecyclerViewListener(this);
        setListener();
    }
    @Override
    public void onRefresh() {
        binding.recyclerView.stopRefresh();
        page =0;
        presenter.loadModel(LoginUtil.getInfo(mContext).getUserid(),page);
    }

    @Override
    public void onLoadMore() {
        binding.recyclerView.stopLoadingMore();
        page++;
        presenter.loadModel(LoginUtil.getInfo(mContext).getUserid(),page);
    }


    @Override
    public void onLoadAddContactComplete(BaseModel<MyWalletModel> model) {
        if (model.getSuccess()==HttpCode.SUCCESS){
            // Only the payRecord list of the wallet model is shown; a response with success other
            // than 1 leaves the list unchanged.
            List<MyWalletModel.PayRecordBean> list= model.getData().getPayRecord();
            if (page==0){
                mTakeMoneyAdapter.setData(list);
            }else{
                mTakeMoneyAdapter.addDataList(list);
            }
        } else if (page > 0) {
            page--;
        }
    }

    private void setListener() {
        binding.title.setClick(v->{
            switch (v.getId()){
                case R.id.ic_back:
                    finish();
                    break;
            }
        });
    }
}
