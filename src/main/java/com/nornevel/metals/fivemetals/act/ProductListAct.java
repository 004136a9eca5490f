/*
 * Hosts a five-tab product list for one category, each tab a ProductSearchFrag built with the same
 * type and category id taken from the intent. The tabs and the search box reach the fragments only
 * through EventBus messages. Choosing tab 1, 2 or 3 posts a sort key, and every edit to the search
 * text posts the text under action. When a ProductSearchFrag.action message arrives, the search
 * box is cleared, and that clear posts an empty search string in turn.
 */
package com.nornevel.metals.fivemetals.act;

import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.databinding.ActProductListBinding;
import com.nornevel.metals.fivemetals.event.EventMessage;
import com.nornevel.metals.fivemetals.user.frag.ProductSearchFrag;
import com.nornevel.metals.fivemetals.widget.commontablayout.CustomTabEntity;
import com.nornevel.metals.fivemetals.widget.commontablayout.OnTabSelectListener;
import com.nornevel.metals.fivemetals.widget.commontablayout.TabEntity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ProductListAct extends BaseActivity<ActProductListBinding> {

    /**
     * EventBus action code for the search-text messages posted from afterTextChanged.
     */
    public final static int action = 1;
    ActProductListBinding binding;
    private String cateId, cateChildId;
    private int type;

    @Override
    protected void initEvent(ActProductListBinding binding) {
        this.binding = binding;
        cateId = getIntent().getStringExtra("cateId");
        cateChildId = getIntent().getStringExtra("cateChildId");
        // Defaults to -1 when the extra is missing; any type other than 0 makes the fragments use
        // cateId.
        type = getIntent().getIntExtra("type", -1);
        initFragments();
        setListener();
    }


    @Override
    public void onEventMainThread(EventMessage message) {
        super.onEventMainThread(message);
        switch (message.getAction()) {
            case ProductSearchFrag.action:
                // setText fires the TextWatcher added in setListener, so this also posts an empty
                // search string with action.
                binding.title.search.setText("");

                break;
        }
    }

    private void initFragments() {
        binding.commonTab.setTabData(genTabEntity(),
                getSupportFragmentManager(), R.id.frame, genFragmnet());
    }

    private ArrayList<CustomTabEntity> genTabEntity() {
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        // Indexed by the same position as the title array, so product_option must have no more
        // than five entries; positions 0 and 4 pass 0 as the icon.
        int[] iconSelect = new int[]{0, R.mipmap.xia01, R.mipmap.xia01,
                R.mipmap.xia01, 0};

        int[] iconNormal = new int[]{0, R.mipmap.xia,
                R.mipmap.xia, R.mipmap.xia, 0};

        String[] strings = getResources().getStringArray(R.array.product_option);

        for (int i = 0; i < strings.length; i++) {
            entities.add(new TabEntity(strings[i], iconNormal[i], iconSelect[i]));
        }
        return entities;
    }

    private ArrayList<Fragment> genFragmnet() {
        ArrayList<Fragment> frags = new ArrayList<>();
        // All five fragments get identical arguments: the child category id when type is 0,
        // otherwise cateId.
        frags.add(ProductSearchFrag.newInstance(type, type == 0 ? cateChildId : cateId));
        frags.add(ProductSearchFrag.newInstance(type, type == 0 ? cateChildId : cateId));
        frags.add(ProductSearchFrag.newInstance(type, type == 0 ? cateChildId : cateId));
        frags.add(ProductSearchFrag.newInstance(type, type == 0 ? cateChildId : cateId));
        frags.add(ProductSearchFrag.newInstance(type, type == 0 ? cateChildId : cateId));
        return frags;
    }

    private void setListener() {
        binding.title.setClick(view -> {
            switch (view.getId()) {
                case R.id.ic_back:
                    finish();
                    break;
                default:
                    break;
            }
        });
        binding.commonTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 1 sends "sale", tab 2 "price" and tab 3 "hit"; tabs 0 and 4 post nothing,
                // and reselecting a tab posts nothing either.
                if (position == 1) {
                    EventBus.getDefault().post(new EventMessage(ProductSearchFrag.actionTab, "sale"));
                } else if (position == 2) {
                    EventBus.getDefault().post(new EventMessage(ProductSearchFrag.actionTab, "price"));
                } else if (position == 3) {
                    EventBus.getDefault().post(new EventMessage(ProductSearchFrag.actionTab, "hit"));
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.title.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posts on every edit, including each keystroke and the clear done in
                // onEventMainThread.
                EventBus.getDefault().post(new EventMessage(action, s.toString()));
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.act_product_list;
    }

}
