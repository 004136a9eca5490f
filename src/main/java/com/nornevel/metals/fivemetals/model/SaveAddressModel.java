/*
 * Holds the single int Id returned by the address add, edit and delete calls.
 */
package com.nornevel.metals.fivemetals.model;

public class SaveAddressModel {

    private int Id;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }
}
