/*
 * Holds one order's summary for a list: ids, states, totals, a product count, display text and
 * colour, and the order's product lines, each stored and returned as given. Unlike
 * OrderDetailModel, payamount is a double and count is an int here, while freight stays a String.
 * stateText and stateColor are plain fields, so whatever sets them decides what is shown, and
 * nothing here derives them from the states.
 */
package com.nornevel.metals.fivemetals.model;

import java.util.List;

public class OrderModel {

    private String Id;
    private String order_sn;
    private String pay_state;
    private String order_state;
    private String shopid;
    private String cs_statue;
    private String iscomment;
    private String freight;
    /**
     * A double that defaults to 0.0, whereas the matching field in the detail model is a String.
     */
    private double payamount;
    /**
     * An end flag kept as text, with no check on its values here.
     */
    private String isend;
    private String order_time;
    /**
     * An int set independently of proData; nothing here keeps it equal to the list size.
     */
    private int count;
    private int isTimeOut;
    private String time;
    /**
     * The display text and colour are not computed from order_state or pay_state, and both stay
     * null until set.
     */
    private String stateText;
    /**
     * The colour is held as a String, and no format is checked here.
     */
    private String stateColor;
    private List<ProDataBean> proData;

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPay_state() {
        return pay_state;
    }

    public void setPay_state(String pay_state) {
        this.pay_state = pay_state;
    }

    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    public String getCs_statue() {
        return cs_statue;
    }

    public void setCs_statue(String cs_statue) {
        this.cs_statue = cs_statue;
    }

    public String getIscomment() {
        return iscomment;
    }

    public void setIscomment(String iscomment) {
        this.iscomment = iscomment;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public double getPayamount() {
        return payamount;
    }

    public void setPayamount(double payamount) {
        this.payamount = payamount;
    }

    public String getIsend() {
        return isend;
    }

    public void setIsend(String isend) {
        this.isend = isend;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getIsTimeOut() {
        return isTimeOut;
    }

    public void setIsTimeOut(int isTimeOut) {
        this.isTimeOut = isTimeOut;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStateText() {
        return stateText;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public String getStateColor() {
        return stateColor;
    }

    public void setStateColor(String stateColor) {
        this.stateColor = stateColor;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<ProDataBean> getProData() {
        return proData;
    }

    public void setProData(List<ProDataBean> proData) {
        this.proData = proData;
    }

    /**
     * One product line of the order; it matches the detail model's product except for the added
     * int aid, which defaults to 0.
     */
    public static class ProDataBean {

        private String gid;
        private String productname;
        private String attrname;
        private String count;
        private String price;
        /**
         * The only int in this product line; count and price remain Strings.
         */
        private int aid;
        private String prounit;
        private String pic;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public String getAttrname() {
            return attrname;
        }

        public void setAttrname(String attrname) {
            this.attrname = attrname;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getAid() {
            return aid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public String getProunit() {
            return prounit;
        }

        public void setProunit(String prounit) {
            this.prounit = prounit;
        }

        /**
         * Prefixes the fixed upload path to the stored name on every call, so setPic must receive
         * only the bare name or the path would appear twice.
         */
        public String getPic() {
            return "http://shop.example/uploads/images/" + pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
