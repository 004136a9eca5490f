/*
 * Price and count stay as text exactly as received; only checked can be changed after
 * construction.
 */
package com.nornevel.metals.fivemetals.model;

/**
 * Cart line; checked is the client's tick.
 */
public class CartItemModel {
    private String id;
    private String pic;
    private String productname;
    private String attr;
    private String price;
    /**
     * count is text, so parse it before any arithmetic such as price times count.
     */
    private String count;
    /**
     * Starts false for every new line until setChecked is called.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getProductname() {
        return productname;
    }

    public String getAttr() {
        return attr;
    }

    public String getPrice() {
        return price;
    }

    public String getCount() {
        return count;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
