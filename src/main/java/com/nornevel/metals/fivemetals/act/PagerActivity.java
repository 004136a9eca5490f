/*
 * Shows a list of image URLs full screen in a swipeable pager that starts at a chosen image. The
 * caller passes the URLs under DATA and the starting position under INDEX. The adapter takes pages
 * from a cache of removed image views and fills each with Picasso. A page listener keeps the
 * "current/total" counter up to date.
 */
package com.nornevel.metals.fivemetals.act;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.nornevel.metals.fivemetals.R;
import com.nornevel.metals.fivemetals.base.BaseActivity;
import com.nornevel.metals.fivemetals.databinding.ActivityPagerBinding;
import com.nornevel.metals.fivemetals.widget.widget.PinchImageView;
import com.nornevel.metals.fivemetals.widget.widget.PinchImageViewPager;
import com.squareup.picasso.Picasso;

import java.util.LinkedList;
import java.util.List;

public class PagerActivity extends BaseActivity<ActivityPagerBinding>{
    /**
     * Intent key for the ArrayList of image URLs.
     */
    public static final String DATA = "DATA";
    /**
     * Intent key for the zero-based starting page; it defaults to 0.
     */
    public static final String INDEX = "INDEX";
    ActivityPagerBinding binding;
    private List<String> mList;
    private int mIndex;

    /**
     * 复用View集合
     */
    LinkedList<PinchImageView> viewCache = new LinkedList<>();

    @Override
    protected int getViewId() {
        return R.layout.activity_pager;
    }

    @Override
    protected void initEvent(ActivityPagerBinding binding) {
        // Hides the status bar for the viewer.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.binding = binding;
        mList = getIntent().getStringArrayListExtra(DATA);
        mIndex = getIntent().getIntExtra(INDEX, 0);
        this.binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // A missing URL list gives an empty pager.
                return mList == null ? 0 : mList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PinchImageView imageView;
                if (viewCache.size() > 0) {
                    imageView = viewCache.remove();
                    // A reused view is reset before its new image loads.
                    imageView.reset();
                } else {
                    imageView = new PinchImageView(PagerActivity.this);
                }

                Picasso.with(mContext).load(mList.get(position)).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                PinchImageView imageView = (PinchImageView) object;
                container.removeView(imageView);
                // The removed view is kept for the next page instead of being dropped.
                viewCache.add(imageView);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the view itself, so identity is enough.
                return view == object;
            }
        });
        this.binding.pager.setCurrentItem(mIndex);
        // The counter is one-based; for example, INDEX 2 with five URLs shows "3/5".
        this.binding.index.setText((mIndex + 1) + "/" + mList.size());
        this.binding.pager.setOnPageChangeListener(new PinchImageViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Updates the counter for each page the user lands on.
                binding.index.setText((position + 1) + "/" + mList.size());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
