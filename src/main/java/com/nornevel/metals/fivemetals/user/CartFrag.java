/*
 * Shows the logged-in user's shopping cart and lets the user tick items, change quantities, delete
 * ticked items and go to checkout. Every request goes through CartPresenter, and each successful
 * update or delete is followed by a full cart reload instead of a local patch.
 * onLoadCartModelComplete rebuilds the adapter list, and restart then payTotal recompute the price
 * and count labels from the items' checked flags. The action field records which operation caused
 * a reload, so the load callback knows whether to carry checked flags over. The cart comes whole,
 * with no pages, so the list offers no load-more and every load replaces the list.
 */
package com.nornevel.metals.fivemetals.user;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.act.OrderConfirmAct;
import com.nornevel.metals.fivemetals.base.BaseFragment;
import com.nornevel.metals.fivemetals.contact.CartContact;
import com.nornevel.metals.fivemetals.databinding.ActivityShopcartBinding;
import com.nornevel.metals.fivemetals.model.BaseModel;
import com.nornevel.metals.fivemetals.model.CartItemModel;
import com.nornevel.metals.fivemetals.model.OrderConfirmModel;
import com.nornevel.metals.fivemetals.model.UserModel;
import com.nornevel.metals.fivemetals.network.HttpCode;
import com.nornevel.metals.fivemetals.presenter.CartPresenter;
import com.nornevel.metals.fivemetals.user.adapter.CartListAdapter;
import com.nornevel.metals.fivemetals.widget.recyclerview.MultiRecycleView;
import com.nornevel.metals.fivemetals.widget.utils.LoginUtil;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.nornevel.metals.fivemetals.widget.utils.T;

import java.util.List;

/**
 * Acts as the cart view for CartPresenter and as the listener for the cart recycler view and for
 * each row's quantity and check events.
 */
public class CartFrag extends BaseFragment<ActivityShopcartBinding>
        implements CartContact.View, MultiRecycleView.OnMutilRecyclerViewListener,
        CartListAdapter.OnItemClickListener {

    /**
     * Sum of price × count over the checked items, rebuilt from zero by restart and selectedAll
     * before payTotal shows it.
     */
    private Double allPrice;
    CartPresenter mPresenter;
    private CartListAdapter mAdapter;
    /**
     * Zero makes the next cart load replace the adapter list, and any higher value appends to it.
     * onRefresh resets it and onLoadMore increments it; the list offers no load-more, so it stays 0.
     */
    private int page;
    /**
     * Set to "addAndelete" after a successful quantity update and to "deleteCart" after a
     * successful delete. onLoadCartModelComplete reads it to choose how to treat the old checked
     * flags.
     */
    private String action;
    private UserModel userModel;
    /**
     * Holds "minus" for op 0 and "plus" for op 1 and is sent as the update action. Any other op
     * keeps the previous value.
     */
    private String act;
    private TextView cartCount;
    /**
     * Number of checked items, shown in the submit button label.
     */
    private int selectCount;
    /**
     * Comma-joined ids of the checked items, rebuilt on every submit click.
     */
    private StringBuffer sbSelectId;
    /**
     * Comma-joined ids for deletion. It is shared across clicks, so it is truncated before each
     * use.
     */
    private StringBuffer sb = new StringBuffer();
    ActivityShopcartBinding binding;

    @Override
    protected void init(ActivityShopcartBinding binding) {
        this.binding = binding;
        initViewController(this.binding.swCart);
        // The spinner stays up until the first cart load result arrives.
        showLoading(true, "加载中...");

        mPresenter = new CartPresenter(this);
        userModel = LoginUtil.getInfo(mContext);
        // An empty user id is sent when no login info is stored.
        mPresenter.loadModel(userModel == null ? "" : userModel.getUserid());
        // Creates the adapter and the listeners that the load callback and the row events rely on.
        setData();
    }

    @Override
    public void onLoadCartModelComplete(BaseModel<List<CartItemModel>> model) {
        showLoading(false, "");
        if (model.getSuccess() == HttpCode.SUCCESS) {
            List<CartItemModel> data = model.getData();
            // After a quantity change, checked flags are copied by position from the old list to
            // the new one. For example, if old rows 0 and 2 were checked, new rows 0 and 2 become
            // checked. The match is by index, not by item id, and stops at the shorter list.
            if (!StringUtil.isEmpty(action) && action.equals("addAndelete")) {
                for (int j = 0; j < mAdapter.getData().size() && j < data.size(); j++) {
                    if (mAdapter.getData().get(j).getChecked()) {
                        data.get(j).setChecked(true);
                    }
                }
            } else if (!StringUtil.isEmpty(action) && action.equals("deleteCart")) {
                mAdapter.notifyDataSetChanged();
            }
            // Page 0 replaces the whole list. Later pages are appended after the existing rows.
            if (page == 0) {
                mAdapter.setData(data);
            } else {
                mAdapter.addDataList(data);
            }
            // Recomputes totals from the checked flags of the list now in the adapter.
            restart();
        }
    }

    @Override
    public void onLoadUpdateCartModelComplete(BaseModel model) {
        dissmissDialog();
        if (model.getSuccess() == HttpCode.SUCCESS) {
            action = "addAndelete";
            mPresenter.loadModel(userModel == null ? "" : userModel.getUserid());
        } else {
            T.showShort(mContext, "更新购物车失败");
        }
    }

    @Override
    public void onLoadDeleteCartModelComplete(final BaseModel model) {
        dissmissDialog();
        if (model.getSuccess() == HttpCode.SUCCESS) {
            action = "deleteCart";
            mPresenter.loadModel(userModel == null ? "" : userModel.getUserid());
        }
    }

    private void setData() {
        mAdapter = new CartListAdapter();
        binding.swCart.setAdapter(mAdapter);
        binding.swCart.setOnMutilRecyclerViewListener(this);
        // The cart request carries no page, so a load-more would only fetch the same cart again.
        binding.swCart.setLoadMoreable(false);
        mAdapter.setListener(this);
        // Ticking select-all marks every row and sums them all. Unticking clears every row and
        // zeroes the labels.
        binding.ckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedAll();
                } else {
                    selectedCancel();
                }
            }
        });
        // The right toolbar label itself holds the mode: tapping it toggles between two labels,
        // swapping the pay bar for the delete button and back.
        binding.cludeToolbar.setClick(v -> {
            if (v.getId() == R.id.tv_right) {
                String s = binding.cludeToolbar.tvRight.getText().toString().trim();
                if (s.equals("管理")) {
                    binding.cludeToolbar.tvRight.setText("完成");
                    binding.gotopay.setVisibility(View.GONE);
                    binding.deleteAll.setVisibility(View.VISIBLE);
                } else if (s.equals("完成")) {
                    binding.cludeToolbar.tvRight.setText("管理");
                    binding.gotopay.setVisibility(View.VISIBLE);
                    binding.deleteAll.setVisibility(View.GONE);
                }
            }
        });
        binding.setClick(v -> {
            switch (v.getId()) {
                case R.id.delete_all:
                    //删除选中的商品
                    sb.setLength(0);
                    List<CartItemModel> mData = mAdapter.getData();
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getChecked()) {
                            // Ids are joined with a trailing comma. For example, checked ids 5 and
                            // 9 give "5,9,".
                            sb.append(mData.get(i).getId() + ",");
                        }
                    }
                    //发送网络请求到服务器删除
                    showDialog("正在删除...请稍候");
                    mPresenter.loadDeleteCartModel(userModel.getUserid(), sb.toString());

                    break;
                case R.id.tv_submit:
                    sbSelectId = new StringBuffer();
                    List<CartItemModel> data = mAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).getChecked()) {
                            sbSelectId.append(data.get(i).getId() + ",");
                        }
                    }
                    // An empty string here means no row is checked.
                    if (StringUtil.isEmpty(sbSelectId.toString())) {
                        T.showShort(mContext, "亲~ 请选择要结算的购物车");
                    } else {
                        OrderConfirmModel orderConfirmModel = new OrderConfirmModel();
                        orderConfirmModel.setId(sbSelectId.toString());
                        orderConfirmModel.setType(1);
                        // The user id is read again from LoginUtil and parsed as an int for the
                        // order model.
                        orderConfirmModel.setUserid(Integer.parseInt(LoginUtil.getInfo(mContext).getUserid()));
                        Intent intent = new Intent(mContext, OrderConfirmAct.class);
                        intent.putExtra("order", orderConfirmModel);
                        mContext.startActivity(intent);
                    }
                    break;
            }
        });
    }

    /**
     * Marks every row checked and sums price × count for all of them. For example, rows (12.50, 3)
     * and (4.00, 1) give 41.5, with selectCount 2.
     */
    private void selectedAll() {
        List<CartItemModel> data = mAdapter.getData();
        allPrice = 0.00;
        selectCount = 0;
        for (CartItemModel model : data) {
            model.setChecked(true);
            // Price is parsed as a double and count as an int, both from strings.
            allPrice += Double.parseDouble(model.getPrice()) * Integer.parseInt(model.getCount());
            selectCount++;
        }
        payTotal();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Writes the zero labels directly. allPrice and selectCount keep their old values until
     * restart or selectedAll runs again.
     */
    private void selectedCancel() {
        for (CartItemModel model : mAdapter.getData()) {
            model.setChecked(false);
        }
        binding.tvPriceCount.setText("¥ 0.00");
        binding.tvSubmit.setText("去结算(0)");
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_shopcart;
    }

    @Override
    public void onRefresh() {
        // The refresh indicator is stopped right away, before the load result arrives.
        binding.swCart.stopRefresh();
        page = 0;
        mPresenter.loadModel(userModel == null ? "" : userModel.getUserid());
    }

    @Override
    public void onLoadMore() {
        binding.swCart.stopLoadingMore();
        page++;
        mPresenter.loadModel(userModel == null ? "" : userModel.getUserid());
    }

    @Override
    public void onItemClick(int position, CartItemModel model, int op, TextView cartCount) {
        this.cartCount = cartCount;
        String count = this.cartCount.getText().toString().trim();
        if (op == 0) {
            act = "minus";
        } else if (op == 1) {
            act = "plus";
        }
        showDialog("正在更新购物车");
        // Decreasing a quantity of 1 is refused on the client, and the dialog just shown is
        // dismissed again.
        if (Integer.parseInt(count) == 1 && act.equals("minus")) {
            dissmissDialog();
            T.showShort(mContext, "亲,不能再少了");
        } else {
            mPresenter.loadUpdateCartModel(Integer.parseInt(userModel.getUserid()), Integer.parseInt(model.getId()), 0, act);
        }
    }

    @Override
    public void onSelected(int position) {
        restart();
    }

    /**
     * 选中后总价，个数变化
     */
    private void restart() {
        List<CartItemModel> data = mAdapter.getData();
        allPrice = 0.00;
        selectCount = 0;
        // For example, checked rows (10.00, 2) and (3.50, 1) with one unchecked row give allPrice
        // 23.5 and selectCount 2.
        for (CartItemModel model : data) {
            if (model.getChecked()) {
                allPrice += Double.parseDouble(model.getPrice()) * Integer.parseInt(model.getCount());
                selectCount++;
            }
        }
        payTotal();
    }

    private void payTotal() {
        // The total is formatted through StringUtil.save2F before display.
        binding.tvPriceCount.setText("¥ " + StringUtil.save2F(allPrice));
        binding.tvSubmit.setText("去结算(" + selectCount + ")");
    }
}
