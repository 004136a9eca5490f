/*
 * Read-only apart from id. Serializable, so the whole address can be put into an Intent or Bundle.
 */
package com.nornevel.metals.fivemetals.model;

import java.io.Serializable;

/**
 * Delivery address; isdefault "1" marks the default one.
 */
public class AddressModel implements Serializable {
    private String id;
    private String user;
    private String phone;
    private String pname;
    private String cname;
    private String rname;
    private String address;
    /**
     * Kept as text, so a default address is recognised by comparing with "1", not by a boolean.
     */
    private String isdefault;

    public String getId() {
        return id;
    }

    /**
     * id is the only setter, so code can repoint the object at another saved address while the
     * other fields stay as they were.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUser() {
        return user;
    }

    public String getPhone() {
        return phone;
    }

    public String getPname() {
        return pname;
    }

    public String getCname() {
        return cname;
    }

    public String getRname() {
        return rname;
    }

    public String getAddress() {
        return address;
    }

    public String getIsdefault() {
        return isdefault;
    }
}
