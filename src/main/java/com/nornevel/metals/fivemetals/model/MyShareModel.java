/*
 * Holds a share picture name and returns it with a fixed upload path in front.
 */
package com.nornevel.metals.fivemetals.model;

public class MyShareModel {

    private String share_pic;

    public String getShare_pic() {
        return "http://shop.example/uploads/images/"+share_pic;
    }

    public void setShare_pic(String share_pic) {
        this.share_pic = share_pic;
    }
}
