/*
 * Holds the result of a cart deletion: an int delete count and a separate count kept as text.
 */
package com.nornevel.metals.fivemetals.model;

public class DeleteCartModel {
    private int delcount;
    private String count;

    public int getDelcount() {
        return delcount;
    }

    public void setDelcount(int delcount) {
        this.delcount = delcount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
