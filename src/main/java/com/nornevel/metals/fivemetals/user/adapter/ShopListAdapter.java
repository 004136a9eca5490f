/*
 * Lays out product category cells in a grid, sizing each cell and its square image from the screen
 * width. Each cell loads its image, shows the category name and passes taps to a listener with the
 * row position and model.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseEmptyAdapter;
import com.nornevel.metals.fivemetals.databinding.ItemShopListBinding;
import com.nornevel.metals.fivemetals.model.ProductCateModels;
import com.nornevel.metals.fivemetals.widget.utils.DensityUtil;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

/**
 * 商品分类
 */
public class ShopListAdapter extends BaseEmptyAdapter<ProductCateModels.MdataBean, ItemShopListBinding> {

    /**
     * Read at click time, so it can be set after binding; taps do nothing while it is null.
     */
    public void setListener(OnItemClickChildListener listener) {
        this.listener = listener;
    }
    private int w;
    /**
     * dd is taken off the cell width and margin goes on each side; both are fixed at construction.
     */
    private int dd;
    private int margin;
    public ShopListAdapter(Context mContext) {
        this.mContext = mContext;
        // Three columns: the screen width less a 100dp allowance, split by 3, gives each cell's
        // width.
        w = (int) (DensityUtil.getDisplayWidthPx(mContext) - DensityUtil.dip2px(mContext, 100)) / 3;
        // For example, if the screen is 1080px wide and 100dp, 12dp and 6dp convert to 300px, 36px
        // and 18px, then w is 260. Each cell is then 224px wide with 18px side margins, and its
        // image is 224 by 224.
        dd = DensityUtil.dip2px(mContext, 12);
        margin = DensityUtil.dip2px(mContext, 6);
    }

    @NonNull
    @Override
    protected ItemShopListBinding createBinding(@NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_shop_list, parent, false);
    }

    @Override
    protected void onBindView(@NonNull ItemShopListBinding mBinding, @NonNull final ProductCateModels.MdataBean model, final int position) {
        // Cell and image both use w minus dd, so the image fills the cell width as a square.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(w - dd, ViewGroup.LayoutParams.WRAP_CONTENT);
        param.setMargins(margin, 0, margin, margin); //设置margin
        mBinding.root.setLayoutParams(param);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w - dd, w - dd);
        mBinding.itemImage.setLayoutParams(params);
        // With no picture URL, no request is made and the image view keeps whatever it already
        // shows.
        if (!StringUtil.isEmpty(model.getPic())) {
            Picasso.with(mContext).load(model.getPic()).placeholder(R.mipmap.gerenzhongxin).into(mBinding.itemImage);
        }
        mBinding.itemName.setText(model.getTopic());
        mBinding.setClick(v->{
            if (listener != null) {
                listener.onItemChildClick(position, model);
            }
        });
    }

    private OnItemClickChildListener listener;

    public interface OnItemClickChildListener {
        void onItemChildClick(int position, ProductCateModels.MdataBean model);
    }

}
