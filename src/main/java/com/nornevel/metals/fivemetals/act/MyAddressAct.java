/*
 * Provides the form for adding or editing a delivery address. setData reads the intent: a "type"
 * extra equal to "1" selects edit mode, and an optional AddressModel pre-fills the fields and the
 * province, city and county names. The region picker overwrites those names, and isCheck validates
 * the form before it calls the presenter to update or save. Either completion callback closes the
 * screen only when the server reports success.
 */
package com.nornevel.metals.fivemetals.act;

import android.view.View;
import android.widget.Toast;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.contact.AddAddressContact;
import com.nornevel.metals.fivemetals.databinding.ActMyAddressBinding;
import com.nornevel.metals.fivemetals.model.AddressModel;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.SaveAddressModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.AddAddressPresenter;
import com.nornevel.metals.fivemetals.widget.utils.AddressPickTask;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;

public class MyAddressAct extends BaseActivity<ActMyAddressBinding> implements AddAddressContact.View {


    ActMyAddressBinding binding;
    private AddAddressContact.Presenter mPresenter;
    /**
     * 1 when the default checkbox is ticked and 0 otherwise. It is recomputed in isCheck just
     * before each submit.
     */
    private int isdefault;
    /*省份*/
    private String pname;
    /*居住城市*/
    private String cname;
    /*区县*/
    private String rname;
    /**
     * The address being edited, taken from the intent, or null when none was passed. In edit mode
     * isCheck reads its id.
     */
    private AddressModel addressModel;
    /**
     * The intent's "type" extra. "1" selects edit mode; any other value, or null, selects add
     * mode.
     */
    private String status;

    @Override
    protected int getViewId() {
        return R.layout.act_my_address;
    }

    @Override
    protected void initEvent(ActMyAddressBinding binding) {
        this.binding = binding;

        initViewController(binding.root); //把根视图传给基类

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

        binding.setClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.address:
                        onAddressPicker();
                        break;
                    case R.id.save:
                        isCheck();
                        break;
                }
            }
        });
        binding.title.title.setText("我的收货地址");
        mPresenter = new AddAddressPresenter(this);
        // setData fills pname, cname and rname from a passed AddressModel. A form submitted
        // without reopening the picker therefore still carries a region.
        setData();
    }

    /*设置地址*/
    public void onAddressPicker() {
        // Province and county are both left visible in the picker, and "江西" and "南昌" are passed to
        // execute as its arguments.
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                Toast.makeText(mContext, "数据初始化失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                // The three names are stored separately for submission. Their plain concatenation
                // only fills the display field, which isCheck compares against the placeholder
                // text.
                String area = province.getAreaName() + city.getAreaName() + county.getAreaName();
                pname = province.getAreaName();
                cname = city.getAreaName();
                rname = county.getAreaName();
                binding.detailAddress.setText(area);//设置详细地址
            }
        });
        task.execute("江西", "南昌");
    }

    @Override
    public void onLoadAddressComplete(BaseModel<SaveAddressModel> model) {
        dissmisProgressDialog();
        // On failure the dialog still closes, but the screen stays open and no message is shown.
        if (model.getSuccess() == HttpCode.SUCCESS) {
            finish();
        }
    }

    @Override
    public void onLoadUpdateAddressComplete(BaseModel<SaveAddressModel> model) {
        dissmisProgressDialog();
        if (model.getSuccess() == HttpCode.SUCCESS) {
            finish();
        }
    }

    /**
     * Checks run in screen order and stop at the first failure: name, phone present, phone format,
     * region chosen, then detail text.
     */
    private void isCheck() {
        String name = binding.username.getText().toString().trim();
        if (StringUtil.isEmpty(name)) {
            T.showShort(this, "请输入收货人姓名");
            return;
        }
        String phone = binding.userPhone.getText().toString().trim();
        if (StringUtil.isEmpty(phone)) {
            T.showShort(this, "请输入联系电话");
            return;
        }
        if (!StringUtil.isTel(phone)) {
            T.showShort(this, "请输入正确的电话号码");
            return;
        }
        String address = binding.detailAddress.getText().toString().trim();
        // A region counts as not chosen only while the display text still equals the placeholder
        // "请选择省市区". Any other text passes, including names loaded by setData.
        if (address.equals("请选择省市区")) {
            T.showShort(this, "请选择收货地址");
            return;
        }
        String detail = binding.detailAddressEt.getText().toString().trim();
        if (StringUtil.isEmpty(detail)) {
            T.showShort(this, "请输入详细地址");
            return;
        }
        if (binding.ckAll.isChecked()) {
            isdefault = 1;
        } else {
            isdefault = 0;
        }
        showProgressDialog("");
        //发布修改
        if (!StringUtil.isEmpty(status) && status.equals("1")) {
            mPresenter.loadUpadateModel(LoginUtil.getInfo(mContext).getUserid(), phone, name, pname, cname, rname, detail, isdefault, addressModel.getId());
        } else {
            //保存
            mPresenter.loadModel(LoginUtil.getInfo(mContext).getUserid(), phone, name, pname, cname, rname, detail, isdefault);
        }
    }

    private void setData() {
        status = getIntent().getStringExtra("type");
        if (!StringUtil.isEmpty(status) && status.equals("1")) {
            // Both branches hide the delete control and differ only in the save button text.
            binding.deleteAddress.setVisibility(View.GONE);
            binding.save.setText("修改");
        } else {
            binding.deleteAddress.setVisibility(View.GONE);
            binding.save.setText("保存");
        }
        addressModel = (AddressModel) getIntent().getSerializableExtra("addressModel");
        // Without an AddressModel the form stays empty, and pname, cname and rname stay null until
        // the picker sets them.
        if (addressModel == null) {
            return;
        }

        pname = addressModel.getPname();
        cname = addressModel.getCname();
        rname = addressModel.getRname();

        binding.username.setText(addressModel.getUser());
        binding.userPhone.setText(addressModel.getPhone());
        binding.detailAddress.setText(addressModel.getPname() + addressModel.getCname() + addressModel.getRname());
        binding.detailAddressEt.setText(addressModel.getAddress());
        //1.默认 0.非默认
        if (addressModel.getIsdefault().equals("1")) {
            binding.ckAll.setChecked(true);
        } else {
            binding.ckAll.setChecked(false);
        }
    }


}
