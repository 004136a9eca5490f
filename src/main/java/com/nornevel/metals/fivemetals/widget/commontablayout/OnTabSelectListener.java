/*
 * Tab click callbacks: onTabSelect after a switch, onTabReselect for the current tab.
 */
package com.nornevel.metals.fivemetals.widget.commontablayout;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
