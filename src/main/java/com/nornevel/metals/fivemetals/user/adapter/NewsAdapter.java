/*
 * Binds each CommentModel to an item_new row, loading its picture into the news logo and passing
 * the model to the layout. Taps on the view with id root go to the listener set through
 * setListener. There is no long-press handling.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseEmptyAdapter;
import com.nornevel.metals.fivemetals.databinding.ItemNewBinding;
import com.nornevel.metals.fivemetals.model.CommentModel;
import com.nornevel.metals.fivemetals.widget.utils.StringUtil;
import com.squareup.picasso.Picasso;

public class NewsAdapter extends BaseEmptyAdapter<CommentModel, ItemNewBinding> {

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected ItemNewBinding createBinding(ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_new, parent, false);
    }

    @Override
    protected void onBindView(ItemNewBinding binding, CommentModel model, int position) {
        String pic = model.getPic();
        if (!StringUtil.isEmpty(pic)) {
            // Runs only for a non-empty URL, with the banner image shown until the load finishes.
            Picasso.with(mContext).load(pic).placeholder(R.mipmap.banner).into(binding.newLogo);
        }
        binding.setModel(model);
        binding.setClick(view -> {
            // The listener is read when the tap happens, so it can be set after rows are bound.
            if (view.getId() == R.id.root && listener != null) {
                listener.onItemClick(model);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(CommentModel model);
    }
}
