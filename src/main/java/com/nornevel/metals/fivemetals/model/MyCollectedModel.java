package com.nornevel.metals.fivemetals.model;

/**
 * Favourite entry; gid is the product id, count how many users keep it.
 */
public class MyCollectedModel {
    private String id;
    private String gid;
    private String pic;
    private String productname;
    private String price;
    private String count;

    public String getId() {
        return id;
    }

    public String getGid() {
        return gid;
    }

    public String getPic() {
        return pic;
    }

    public String getProductname() {
        return productname;
    }

    public String getPrice() {
        return price;
    }

    public String getCount() {
        return count;
    }
}
