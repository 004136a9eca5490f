/*
 * Mutable request object filled through setters. Serializable, so it can be put whole into an
 * Intent or Bundle.
 */
package com.nornevel.metals.fivemetals.model;

import java.io.Serializable;

/**
 * Client-side order request: type 0 buys product id now, type 1 checks out the cart line ids in id.
 */
public class OrderConfirmModel implements Serializable {
    private String id;
    /**
     * An int defaults to 0, so an object whose type was never set means buy-now.
     */
    private int type;
    private int userid;
    /**
     * Defaults to 0 until setCount is called.
     */
    private int count;
    /**
     * Null until setAttrid is called.
     */
    private String attrid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getAttrid() {
        return attrid;
    }

    public void setAttrid(String attrid) {
        this.attrid = attrid;
    }
}
