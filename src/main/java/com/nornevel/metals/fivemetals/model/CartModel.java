/*
 * Holds a single cart string with a plain getter and setter.
 */
package com.nornevel.metals.fivemetals.model;

public class CartModel {

    private String mycart;

    public String getMycart() {
        return mycart;
    }

    public void setMycart(String mycart) {
        this.mycart = mycart;
    }
}
