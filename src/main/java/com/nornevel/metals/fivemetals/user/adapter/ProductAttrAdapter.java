/*
 * Shows product attribute groups as rows, each with a title and a nested, flow-wrapped list of
 * option chips from which one option per group can be picked. The outer adapter binds each group
 * into a row and gives it a new inner FlowAdapter over that group's option list. The selection
 * lives on the model beans themselves. A tap clears the previous option's isSelect flag, sets the
 * tapped one, marks the group selected, reports both to the outer listener and redraws the chips.
 * Because the flags stay on the shared beans, a rebuilt inner adapter finds the earlier choice
 * again.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.model.ProductDetailModel.AttrBean;
import com.nornevel.metals.fivemetals.model.ProductDetailModel.AttrBean.AttrListBean;
import com.nornevel.metals.fivemetals.widget.widget.FlowLayoutManager;
import com.nornevel.metals.fivemetals.widget.widget.SpaceItemDecoration;

import java.util.List;

/**
 * 属性
 */
public class ProductAttrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = ProductAttrAdapter.class.getSimpleName();
    private Context context;
    private List<AttrBean> attrBeanList;
    /**
     * The listener is read at tap time inside FlowAdapter, so it may be set or replaced after rows
     * are bound. While it is null, taps still change the selection but report nothing.
     */
    public void setListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    public ProductAttrAdapter(Context context, List<AttrBean> attrBeanList) {
        this.context = context;
        this.attrBeanList = attrBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductHolder(View.inflate(parent.getContext(), R.layout.product_item, null));
    }

    public OnChildItemClickListener listener;

    public interface OnChildItemClickListener {
        /**
         * Called with the chosen option and its group after both select flags have been set.
         */
        void onChildItemClick(AttrListBean bean, AttrBean attrBean);
    }

    private FlowAdapter adapter;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ProductHolder productHolder = (ProductHolder) holder;
        final AttrBean attrBean = attrBeanList.get(position);
        FlowLayoutManager manager = new FlowLayoutManager();//此处必须设置，否则默认的线性布局管理器无法达到流式效果
        productHolder.title.setText(attrBean.getTopic());
        // The tag marks an item view that already carries a spacing decoration, and recycled views
        // keep it. Each view therefore gets one SpaceItemDecoration, rather than one more per
        // rebind, which would keep widening the gaps.
        if (productHolder.itemView.getTag() == null) {
            productHolder.des.addItemDecoration(new SpaceItemDecoration(10));
            productHolder.itemView.setTag("item");
        }
        productHolder.des.setLayoutManager(manager);
        // A fresh FlowAdapter is built on every bind, and its constructor takes up the option
        // already chosen in this group, so rebinding a row keeps the highlighted choice.
        adapter = new FlowAdapter(attrBean.getAttrList(), attrBean);
        productHolder.des.setAdapter(adapter);
    }

    /**
     * Returns the group title for a row; the position must lie inside attrBeanList or get throws.
     */
    public String getTitle(int position) {
        AttrBean attrBean = attrBeanList.get(position);
        return attrBean.getTopic();
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return null == attrBeanList ? 0 : attrBeanList.size();
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    class ProductHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private RecyclerView des;

        public ProductHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            des = view.findViewById(R.id.des);
        }
    }

    class FlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private List<AttrListBean> list;
        /**
         * The option currently tracked as chosen in this group, or null when none is. A tap uses
         * it to clear the old choice without scanning the list.
         */
        private AttrListBean selectAttrListBean;
        private AttrBean attrBean;

        public FlowAdapter(List<AttrListBean> list, AttrBean attrBean) {
            this.list = list;
            this.attrBean = attrBean;
            // When several options arrive flagged, the last flagged one in list order becomes the
            // tracked choice.
            for (AttrListBean bean : list) {
                if (bean.isSelect) selectAttrListBean = bean;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The context is captured when a holder is created, which happens before any bind that
            // reads it for drawables and colors.
            mContext = parent.getContext();
            return new MyHolder(View.inflate(parent.getContext(), R.layout.flow_item, null));
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView view = ((MyHolder) holder).text;
            final AttrListBean bean = list.get(position);
            // Both branches set both background and text color, so a recycled chip never keeps the
            // other state's look.
            if (bean.isSelect) {
                view.setBackground(mContext.getResources().getDrawable(R.drawable.product_item_select_back));
                view.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                view.setBackground(mContext.getResources().getDrawable(R.drawable.product_item_back));
                view.setTextColor(mContext.getResources().getColor(R.color.mine_pay));
            }
            view.setText(bean.getTopic());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the previous choice turns its highlight off on the redraw. Tapping
                    // the option that is already chosen skips this step and just reports it again.
                    if (bean != selectAttrListBean && selectAttrListBean != null) {
                        selectAttrListBean.isSelect = false;
                    }
                    bean.isSelect = true;
                    attrBean.setSelect(true);
                    selectAttrListBean = bean;
                    if (listener != null) {
                        listener.onChildItemClick(selectAttrListBean, attrBean);
                    }
                    // Redraws every chip in this group so both the old and the new choice change
                    // look.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            private TextView text;
            public MyHolder(View view) {
                super(view);
                this.text = view.findViewById(R.id.flow_text);
            }
        }

    }
}
