/*
 * Holds one page of a product list, as returned by Api.getProductList and getProductSmallList: a
 * cart count, a total price and the product rows. Each ProListBean row carries an id, name, sales
 * count, price, unit, ctag, comment count, isnew and a picture path, and its picture getter turns
 * that path into a full address.
 */
package com.nornevel.metals.fivemetals.model;

import java.util.List;

public class ProductListModel {

    /**
     * Both totals are ints, so they read 0 when never set, and allPrice cannot hold a fractional
     * amount.
     */
    private int cartcount;
    private int allPrice;
    /**
     * Null until set; getProList returns this stored list itself, not a copy.
     */
    private List<ProListBean> proList;

    public int getCartcount() {
        return cartcount;
    }

    public void setCartcount(int cartcount) {
        this.cartcount = cartcount;
    }

    public int getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(int allPrice) {
        this.allPrice = allPrice;
    }

    public List<ProListBean> getProList() {
        return proList;
    }

    public void setProList(List<ProListBean> proList) {
        this.proList = proList;
    }

    /**
     * One product row; every field except isnew is a string.
     */
    public static class ProListBean {

        private String Id;
        private String pic;
        private String productname;
        private String sellcount;
        private String webprice;
        private String prounit;
        private String ctag;
        private String comCount;
        /**
         * An int, so it reads 0 until set.
         */
        private int isnew;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getPic() {
            // Puts the fixed base path in front of pic; a null pic gives the base path followed by
            // the text null.
            return "http://shop.example/uploads/images/"+pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public String getSellcount() {
            return sellcount;
        }

        public void setSellcount(String sellcount) {
            this.sellcount = sellcount;
        }

        public String getWebprice() {
            return webprice;
        }

        public void setWebprice(String webprice) {
            this.webprice = webprice;
        }

        public String getProunit() {
            return prounit;
        }

        public void setProunit(String prounit) {
            this.prounit = prounit;
        }

        public String getCtag() {
            return ctag;
        }

        public void setCtag(String ctag) {
            this.ctag = ctag;
        }

        public String getComCount() {
            return comCount;
        }

        public void setComCount(String comCount) {
            this.comCount = comCount;
        }

        public int getIsnew() {
            return isnew;
        }

        public void setIsnew(int isnew) {
            this.isnew = isnew;
        }
    }
}
