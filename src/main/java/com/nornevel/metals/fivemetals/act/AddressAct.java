/*
 * Lists the user's saved delivery addresses with pull-to-refresh and paging, and lets each item be
 * edited, deleted or picked and returned to the caller. setList builds the adapter and presenter
 * and shows a loading indicator; onResume then requests page 0, and
 * onLoadCartModelComplete replaces the list for page 0 or appends for later pages. The shared page
 * field links refresh, load-more, resume and delete: refresh, resume and a successful delete reset
 * it to 0, load-more increments it.
 */
package com.nornevel.metals.fivemetals.act;

import android.content.Intent;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.AddressContact;
import com.nornevel.metals.fivemetals.databinding.ActAddressBinding;
import com.nornevel.metals.fivemetals.model.AddressModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.SaveAddressModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.AddressPresenter;
import com.nornevel.metals.fivemetals.user.adapter.AddressItemAdapter;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;

import java.util.List;

public class AddressAct extends BaseActivity<ActAddressBinding> implements
        MultiRecycleView.OnMutilRecyclerViewListener,
        AddressItemAdapter.OnItemClickListener, AddressContact.View {
    private ActAddressBinding binding;
    private AddressItemAdapter adapter;
    private AddressModel addressModel;
    /**
     * Result code 2 is what a caller sees when an address is picked; the chosen AddressModel
     * travels in the "addressModel" extra.
     */
    private int resultCode=2;
    @Override
    protected int getViewId() {
        return R.layout.act_address;
    }

    @Override
    protected void initEvent(ActAddressBinding binding) {
    this.binding=binding;
        initViewController(  this.binding.recyclerView);
        setList();
    }
    @Override
    protected void onResume() {
        super.onResume();
        page=0;
        mPresenter.loadModel(LoginUtil.getInfo(mContext).getUserid(),page);
    }
    private void setList() {
        adapter=new AddressItemAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnMutilRecyclerViewListener(this);
        adapter.setListener(this);
        mPresenter=new AddressPresenter(this);
        // The loading indicator is hidden at the start of onLoadCartModelComplete, whether or not
        // the request succeeded.
        showLoading(true,"加载中...");
        setListener();
    }
    private int page;
    @Override
    public void onRefresh() {
        binding.recyclerView.stopRefresh();
        page=0;
        mPresenter.loadModel(LoginUtil.getInfo(mContext).getUserid(),page);
    }

    @Override
    public void onLoadMore() {
        binding.recyclerView.stopLoadingMore();
        page++;
        mPresenter.loadModel(LoginUtil.getInfo(mContext).getUserid(),page);
    }
    private void setListener() {
        binding.title.setClick(v->{
            switch (v.getId()){
                case R.id.ic_back:
                finish();
                break;
            }
        });
        binding.setClick(v->{
            switch (v.getId()){
                case R.id.add_new_address:
                    gotoNewAty(MyAddressAct.class);
                    break;
            }
        });
        binding.title.title.setText("我的收货地址");
    }
    @Override
    public void onItemClick(int position,AddressModel addressModel) {
            this.addressModel=addressModel;
        if (position==0){
            Intent intent=new Intent(this,MyAddressAct.class);
            intent.putExtra("addressModel", addressModel);
            intent.putExtra("type","1");
            startActivity(intent);
        }else if (position==1){
            showProgressDialog("正在删除...请稍候");
            mPresenter.loadDeleteModel(LoginUtil.getInfo(mContext).getUserid(),addressModel.getId());
        }else if (position ==2) {
            Intent intent=new Intent();
            intent.putExtra("addressModel", addressModel);
            setResult(resultCode,intent);
            finish();
        }
    }
    @Override
    public void onLoadCartModelComplete(BaseModel<List<AddressModel>> model) {
        showLoading(false,"");
        if (model.getSuccess()==HttpCode.SUCCESS){
          List<AddressModel>data= model.getData();
            // The first address of each successful response is remembered, so an empty page leaves
            // the earlier choice in place.
            if (data.size()>0){
                this.addressModel=data.get(0);
            }
            if (page==0){
                adapter.setData(data);
            }else{
                adapter.addDataList(data);
            }
        } else if (page > 0) {
            page--;
        }
    }
    AddressContact.Presenter mPresenter;
    @Override
    public void onLoadDeleteModelComplete(BaseModel<SaveAddressModel> model) {
        dissmisProgressDialog();
        if (model.getSuccess()==HttpCode.SUCCESS){
            // After a delete the list restarts from page 0 so the removed item disappears and
            // paging starts over.
            page=0;
            mPresenter.loadModel(LoginUtil.getInfo(mContext).getUserid(),page);
        }
    }
}
