/*
 * Supplies item_comment rows for a list of CommentModel entries through the base adapter's
 * createBinding and onBindView hooks. onBindView writes nothing, so each row shows only what its
 * layout defines.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseEmptyAdapter;
import com.nornevel.metals.fivemetals.databinding.ItemCommentBinding;
import com.nornevel.metals.fivemetals.model.CommentModel;

public class MyCommentAdapter  extends BaseEmptyAdapter<CommentModel, ItemCommentBinding> {


    @Override
    protected ItemCommentBinding createBinding(ViewGroup parent) {
        // Inflated with attachToRoot false so the list attaches the row itself.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_comment,parent,false);
    }

    @Override
    protected void onBindView(ItemCommentBinding binding, CommentModel commentModel, int position) {

    }

}
