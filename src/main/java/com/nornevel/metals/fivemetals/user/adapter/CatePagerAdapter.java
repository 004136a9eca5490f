/*
 * Pager that shows one `CatePageFragment` for each group in a list of `CateBean` lists. The page
 * count is the number of groups, so an empty outer list gives no pages.
 */
package com.nornevel.metals.fivemetals.user.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.nornevel.metals.fivemetals.model.HomeModel;
import com.nornevel.metals.fivemetals.user.frag.CatePageFragment;

import java.util.List;

public class CatePagerAdapter extends FragmentPagerAdapter {

    private List<List<HomeModel.CateBean>> cateModels;

    public CatePagerAdapter(FragmentManager fm,List<List<HomeModel.CateBean>> cateModels) {
        super(fm);
        // Keeps the caller's list reference as it was passed in.
        this.cateModels = cateModels;
    }

    @Override
    public Fragment getItem(int position) {
        // `FragmentPagerAdapter` calls `getItem` only when the FragmentManager has no fragment yet
        // for that position, so each group's fragment is built once and reused afterwards.
        return CatePageFragment.newInstance(cateModels.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        return cateModels.size();
    }
}
