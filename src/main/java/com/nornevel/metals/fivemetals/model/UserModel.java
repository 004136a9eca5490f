package com.nornevel.metals.fivemetals.model;

/**
 * Logged-in user as returned by the login calls.
 */
public class UserModel {
    private String userid;

    public String getUserid() {
        return userid;
    }
}
