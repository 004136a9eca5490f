package com.nornevel.metals.fivemetals.model;

import java.io.Serializable;

/**
 * Placed order, handed to the pay screen as an intent extra.
 */
public class CommitModel implements Serializable {
    private String ordersn;

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }
}
