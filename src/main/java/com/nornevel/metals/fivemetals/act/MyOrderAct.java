/*
 * Shows the user's orders as five tabs, each an OrderFrag for status indexes 0 to 4, with tab
 * titles taken from a string array resource. initEvent fills the title bar, builds the tabs and
 * then picks the starting tab from the "status" intent extra, so the tab layout is populated
 * before setStatus selects a tab in it.
 */
package com.nornevel.metals.fivemetals.act;

import android.support.v4.app.Fragment;
import android.view.View;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.databinding.ActivityMyOrderBinding;
import com.nornevel.metals.fivemetals.user.frag.OrderFrag;
import com.nornevel.metals.fivemetals.widget.commontablayout.CustomTabEntity;
import com.nornevel.metals.fivemetals.widget.commontablayout.TabEntity;

import java.util.ArrayList;

public class MyOrderAct extends BaseActivity<ActivityMyOrderBinding> {
    /**
     * Cached by initEvent so the helper methods can reach the views.
     */
    ActivityMyOrderBinding binding;

    @Override
    protected void initEvent(ActivityMyOrderBinding binding) {
        this.binding = binding;
        setTitle();
        initFragments();

        setStatus();
    }

    private void initFragments() {
        // Titles come from genTabEntity and fragments from genFragmnet, both listed in tab order;
        // the fragments are shown inside the R.id.frame container.
        binding.commonTab.setTabData(genTabEntity(), getSupportFragmentManager(), R.id.frame, genFragmnet());
    }
    private ArrayList<CustomTabEntity> genTabEntity() {
        ArrayList<CustomTabEntity> entities = new ArrayList<>();
        String[] sts=getResources().getStringArray(R.array.my_order_status);
        for (int i = 0; i < sts.length; i++) {
            // Each entry gets the array string as its title and 0 for both remaining arguments.
            entities.add(new TabEntity(sts[i], 0, 0));
        }
        return entities;
    }
    private ArrayList<Fragment> genFragmnet() {
        ArrayList<Fragment> frags = new ArrayList<>();
        // The argument to newInstance is the tab position, 0 through 4, the same numbering
        // setStatus uses to select a tab.
        frags.add(OrderFrag.newInstance(0));
        frags.add(OrderFrag.newInstance(1));
        frags.add(OrderFrag.newInstance(2));
        frags.add(OrderFrag.newInstance(3));
        frags.add(OrderFrag.newInstance(4));
        return frags;
    }
    private void setTitle() {
        binding.title.title.setText("我的订单");
        binding.title.setClick(new TitleEvent() {
            @Override
            public void onEvent(View view) {
                switch (view.getId()){
                    case R.id.ic_back:
                        finish();
                        break;
                }
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_my_order;
    }

    private void setStatus() {
        // A missing extra gives -1, which, like 0 or any value outside 1 to 4, matches no case and
        // leaves the tab layout on its default tab; for example status 3 selects the fourth tab.
        int current=getIntent().getIntExtra("status",-1);
        switch (current){
            case 1:
                binding.commonTab.setCurrentTab(1);
                break;
            case 2:
                binding.commonTab.setCurrentTab(2);
                break;
            case 3:
                binding.commonTab.setCurrentTab(3);
                break;
            case 4:
                binding.commonTab.setCurrentTab(4);
                break;
        }
    }
}
