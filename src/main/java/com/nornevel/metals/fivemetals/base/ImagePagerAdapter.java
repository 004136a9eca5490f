package com.nornevel.metals.fivemetals.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * Feeds image URLs to a ViewPager, creating one ImagePageFragment per position; as a state adapter
 * it can destroy off-screen page fragments and save their state.
 */
public class ImagePagerAdapter extends FragmentStatePagerAdapter {

    private List<String> mList;
    FragmentManager fm;

    public ImagePagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);
        mList = list;
        this.fm = fm;
    }

    /**
     * Swaps in a new list reference and tells the pager that the page count may have changed.
     */
    public void setData(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment from the URL at this position.
        return ImagePageFragment.newInstance(mList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        return super.instantiateItem(container, position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of an exception.
        return mList == null ? 0 : mList.size();
    }
}
