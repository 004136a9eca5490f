/*
 * Holds one int collect flag, which defaults to 0 until set.
 */
package com.nornevel.metals.fivemetals.model;

public class CollectModel {
    private int isCollect;

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }
}
