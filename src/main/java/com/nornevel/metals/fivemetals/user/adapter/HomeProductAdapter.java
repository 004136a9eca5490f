/*
 * Product card adapter for the home list. The constructor works out a half-width value and two
 * pixel offsets once. `onBindView` uses them to size each card and its image, then fills the
 * picture, name, price and sales count. A tap is reported to the listener with the position and
 * the bean.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseEmptyAdapter;
import com.nornevel.metals.fivemetals.databinding.ItemHomeProductBinding;
import com.nornevel.metals.fivemetals.model.HomeModel;
import com.nornevel.metals.fivemetals.widget.utils.DensityUtil;
import com.nornevel.metals.fivemetals.widget.utils.ImageUtils;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;

public class HomeProductAdapter extends BaseEmptyAdapter<HomeModel.ProlistBean, ItemHomeProductBinding> {

    private Context mContext;

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * w is `getDisplayWidthPx` cut to an int and divided by 2. dd and margin are `dip2px` of 22
     * and 12, worked out in the constructor.
     */
    private int w;
    private int dd;

    public HomeProductAdapter(Context context) {
        this.mContext = context;
        w = ((int) DensityUtil.getDisplayWidthPx(mContext)) / 2;
        dd = DensityUtil.dip2px(mContext, 22);
        margin = DensityUtil.dip2px(mContext, 12);
    }

    @Override
    protected ItemHomeProductBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_product, parent, false);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, HomeModel.ProlistBean prolistBean);
    }

    private int margin;

    @Override
    protected void onBindView(ItemHomeProductBinding binding, HomeModel.ProlistBean bean, int position) {
        // The card width is w minus half of dd. For example, with w = 180 and dd = 66 it is 180 -
        // 33 = 147. A left margin of margin/2 and a full margin below separate the cards.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w - dd / 2, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin / 2, 0, 0, margin);
        binding.item.setLayoutParams(params);

        // The image is as wide as the card but a full dd shorter than w. With the numbers above it
        // is 147 wide and 180 - 66 = 114 tall.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(w - dd / 2, w - dd);
        binding.roundImage.setLayoutParams(imageParams);

        // The rounded image is loaded only when pic is non-empty. Otherwise a recycled card keeps
        // its earlier image.
        if (!StringUtil.isEmpty(bean.getPic())) {
            ImageUtils.setRoundedImage(bean.getPic(), 15, 3, R.mipmap.banner, binding.roundImage);
        }
        binding.productName.setText(bean.getProductname());
        binding.productPrice.setText("¥" + bean.getWebprice());
        // The sales count is shown followed by a fixed text suffix.
        binding.productCount.setText(bean.getSellcount() + "人付款");
        binding.setClick(view -> {
            if (listener != null) {
                listener.onItemClick(position, bean);
            }
        });
    }
}
