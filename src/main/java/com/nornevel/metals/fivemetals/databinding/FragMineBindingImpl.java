/*
 * Binds the screen's click listener and model into its views. The constructor maps 26 slots: slots
 * 1 to 17 become the base class views, slots 18 to 25 go into mTexts, and every slot's tag is
 * cleared. The setters set dirty bits and schedule a pass. executeBindings then reapplies the
 * listener when click or all is dirty, and rewrites the eight texts when model or all is dirty.
 */
package com.nornevel.metals.fivemetals.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nornevel.metals.fivemetals.BR;
import com.nornevel.metals.fivemetals.model.CenterModel;
import de.hdodenhof.circleimageview.CircleImageView;

public class FragMineBindingImpl extends FragMineBinding {
    // model texts in slots 18-25: user, phone, amount, collCount, historyCount, waitpayCount, goodsCount, commentCount
    private final TextView[] mTexts = new TextView[8];
    // 0x1: click, 0x2: model, 0x4: all
    private long mDirtyFlags = -1L;

    public FragMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Both maps are null, so every slot is found through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, null));
    }

    private FragMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[16], (TextView) bindings[14],
                (CircleImageView) bindings[1], (LinearLayout) bindings[10], (TextView) bindings[11],
                (TextView) bindings[17], (TextView) bindings[6], (LinearLayout) bindings[4], (TextView) bindings[12],
                (LinearLayout) bindings[5], (TextView) bindings[13], (TextView) bindings[15],
                (LinearLayout) bindings[3], (TextView) bindings[2], (LinearLayout) bindings[9],
                (LinearLayout) bindings[8], (LinearLayout) bindings[7]);
        // bindings.length is 26, so i - 18 runs from 0 to 7 and fills mTexts in the order given
        // above.
        for (int i = 0; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
            if (i >= 18) mTexts[i - 18] = (TextView) bindings[i];
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sends click and model to their setters. Any other id returns false.
        if (BR.click == variableId) setClick((View.OnClickListener) variable);
        else if (BR.model == variableId) setModel((CenterModel) variable);
        else return false;
        return true;
    }

    @Override
    public void setClick(View.OnClickListener click) {
        mClick = click;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setModel(CenterModel model) {
        mModel = model;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        // The mask 0x5 means click or all. For example, after setModel alone the flags are 0x2,
        // and 0x2 & 0x5 = 0, so the listeners are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            for (View view : new View[] {avatar, setting, myWallet, myCollect, myHistory, lookUpAllOrder, unPay, unGet,
                    unComment, exchange, getAddress, myComment, myOnline, accountSafe, myShare, aboutUs, logout}) {
                view.setOnClickListener(mClick);
            }
        }
        // The mask 0x6 means model or all. After setModel, 0x2 & 0x6 = 2, so the texts are
        // rewritten. After setClick alone, 0x1 & 0x6 = 0, so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            CenterModel m = mModel;
            // A null model yields eight null strings. Otherwise the last two getter results are
            // turned into strings by concatenation.
            String[] texts = m == null ? new String[8] : new String[] {m.getUser(), m.getPhone(), m.getAmount(),
                    m.getCollCount(), m.getHistoryCount(), m.getWaitpayCount(), "" + m.getGoodsCount(),
                    "" + m.getCommentCount()};
            // Position i in texts is written to mTexts[i], so the getter order must match the slot
            // order given in the field comment.
            for (int i = 0; i < 8; i++) TextViewBindingAdapter.setText(mTexts[i], texts[i]);
        }
    }
}
