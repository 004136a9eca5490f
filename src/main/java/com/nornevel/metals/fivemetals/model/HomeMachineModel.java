/*
 * Pairs an int resource id with a machine name for display; both are set in the constructor and
 * can be replaced later through the setters.
 */
package com.nornevel.metals.fivemetals.model;

public class HomeMachineModel {
    private int resId;
    private String machName;

    public HomeMachineModel(int resId, String machName) {
        this.resId = resId;
        this.machName = machName;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getMachName() {
        return machName;
    }

    public void setMachName(String machName) {
        this.machName = machName;
    }
}
