/*
 * Read-only entry: every field has a getter and none a setter, and webprice stays as the text
 * received.
 */
package com.nornevel.metals.fivemetals.model;

/**
 * Browsing history entry; gid is the product id.
 */
public class HistoryModel {
    /**
     * The entry's own id, distinct from the product id in gid.
     */
    private String id;
    private String gid;
    private String pic;
    private String productname;
    private String webprice;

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

    public String getWebprice() {
        return webprice;
    }
}
