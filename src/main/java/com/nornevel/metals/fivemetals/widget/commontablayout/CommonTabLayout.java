/*
 * setTabData first adds every fragment to the container in one transaction, then builds one
 * equal-width tab per entry and selects tab 0. Each tab is a vertical LinearLayout whose child 0
 * is the icon and child 1 the title. setCurrentTab relies on that child order and on child i
 * matching tabs.get(i). A click on another tab calls setCurrentTab and then onTabSelect; a click
 * on the current tab only calls onTabReselect.
 */
package com.nornevel.metals.fivemetals.widget.commontablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A row of tabs (icon over title, icon 0 = none). With fragments, fragment i sits in the container for tab i and
 * only the current one is shown.
 */
public class CommonTabLayout extends LinearLayout {
    private ArrayList<CustomTabEntity> tabs;
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;
    private OnTabSelectListener listener;
    /**
     * Selected index; starts at 0 and is changed only by setCurrentTab.
     */
    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Horizontal, so the tabs, each width 0 with weight 1, share the row's width evenly.
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabs, FragmentManager fm, int containerViewId, ArrayList<Fragment> fragments) {
        fragmentManager = fm;
        this.fragments = fragments;
        // Every fragment is added before any is hidden. The hide and show step comes later, from
        // setCurrentTab(0) inside setTabs, as a second transaction queued after this one.
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment);
        }
        transaction.commit();
        setTabs(tabs);
    }

    private void setTabs(ArrayList<CustomTabEntity> tabs) {
        this.tabs = tabs;
        // Removing old children first means a second call rebuilds the row instead of appending to
        // it.
        removeAllViews();
        // 4 dp converted to pixels, e.g. 8 px at density 2. The icon is six times that, 24 dp
        // square.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams(pad * 6, pad * 6));
            TextView title = new TextView(getContext());
            title.setText(tabs.get(i).getTabTitle());
            tab.addView(title);
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            tab.setOnClickListener(v -> {
                // Compared with currentTab when the click happens, so the same tab can be
                // "current" or not depending on earlier clicks.
                if (position == currentTab) {
                    if (listener != null) listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    if (listener != null) listener.onTabSelect(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Icons and title colours are set only here, so the tabs look correct from the start and
        // fragment 0 is the one shown.
        setCurrentTab(0);
    }

    /**
     * Public and not range-checked. A position past the last tab restyles every tab as unselected.
     */
    public void setCurrentTab(int position) {
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            // tabs.get(i) for each child, so tabs must have at least as many entries as there are
            // children; setTabs keeps them equal.
            CustomTabEntity entity = tabs.get(i);
            int icon = i == position ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // An icon id of 0 hides the image, so the title alone fills the tab.
            tab.getChildAt(0).setVisibility(icon == 0 ? GONE : VISIBLE);
            if (icon != 0) ((ImageView) tab.getChildAt(0)).setImageResource(icon);
            ((TextView) tab.getChildAt(1)).setTextColor(i == position ? 0xFFE53935 : 0xFF666666);
        }
        // Fragments are only switched when setTabData supplied them and position has a fragment.
        // For example, with 4 tabs and 3 fragments, selecting tab 3 restyles the tabs but leaves
        // the shown fragment as it was.
        if (fragmentManager != null && position < fragments.size()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (int i = 0; i < fragments.size(); i++) {
                if (i == position) transaction.show(fragments.get(i));
                else transaction.hide(fragments.get(i));
            }
            transaction.commit();
        }
    }

    /**
     * May be null; both click paths check before calling it.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
