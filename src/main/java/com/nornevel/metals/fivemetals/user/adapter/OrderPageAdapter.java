/*
 * Pages order lists in a ViewPager, with one page per title, each a fresh OrderFrag labelled by
 * that title.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.nornevel.metals.fivemetals.user.frag.OrderFrag;

import java.util.ArrayList;
import java.util.List;

public class OrderPageAdapter extends FragmentStatePagerAdapter {

    /**
     * A copy of the given titles, so later changes to the caller's list do not change the page
     * count.
     */
    private List<String> titleList = new ArrayList<>();

    public OrderPageAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        for (String title : titles) {
            titleList.add(title);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position gets the same fragment type with no arguments, and the position is not
        // passed on.
        return new OrderFrag();
    }

    @Override
    public int getCount() {
        return titleList.size();
    }
}
