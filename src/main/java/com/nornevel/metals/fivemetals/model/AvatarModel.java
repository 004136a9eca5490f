package com.nornevel.metals.fivemetals.model;

/**
 * Uploaded avatar; pic is the bare file name.
 */
public class AvatarModel {
    private String pic;

    public String getPic() {
        return pic;
    }
}
