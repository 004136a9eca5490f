/*
 * Title and two icon ids per tab; an id of 0 hides the icon.
 */
package com.nornevel.metals.fivemetals.widget.commontablayout;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
