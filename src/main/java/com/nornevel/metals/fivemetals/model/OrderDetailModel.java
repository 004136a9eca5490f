/*
 * Holds one order's full detail: identifiers, states, money, delivery address, timestamps and the
 * list of products in the order, with each field stored and returned as given. The money fields
 * mix types: freight, payamount, couponamount and goodsprice are Strings, while orderprice and
 * realprice are doubles, and no arithmetic relates them here. The pay, delivery and auto times are
 * typed Object, so any value assigned, including null, is kept unchanged. Only the nested
 * product's getPic alters a value on the way out.
 */
package com.nornevel.metals.fivemetals.model;

import java.util.List;

public class OrderDetailModel {

    private String Id;
    private String order_sn;
    private String pay_state;
    private String order_state;
    private String cs_statue;
    private String freight;
    private String payamount;
    private String address;
    private String mobile;
    private String message;
    private String order_time;
    private String user;
    /**
     * These three are Object rather than String, so readers must check the runtime type before
     * treating them as text.
     */
    private Object pay_time;
    private Object delivery_time;
    private Object auto_time;
    /**
     * The comment state is held as text rather than a boolean, and this class applies no check to
     * its value.
     */
    private String iscomment;
    private String province;
    private String city;
    private String region;
    private String couponamount;
    private String goodsprice;
    private String shoptel;
    /**
     * These doubles default to 0.0 when unset, unlike the String amounts, which default to null.
     */
    private double orderprice;
    private double realprice;
    /**
     * The receiver, mobile, province, city and region fields are kept apart from address, and
     * nothing here joins them into one line.
     */
    private String receiver;
    /**
     * An int that defaults to 0 when unset; this class does not interpret it.
     */
    private int isTimeOut;
    private String time;
    /**
     * May be null if never set; the getter returns this same list reference, so changes made
     * through it affect this object.
     */
    private List<ProDataBean> proData;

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

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getPayamount() {
        return payamount;
    }

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public Object getPay_time() {
        return pay_time;
    }

    public void setPay_time(Object pay_time) {
        this.pay_time = pay_time;
    }

    public Object getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(Object delivery_time) {
        this.delivery_time = delivery_time;
    }

    public Object getAuto_time() {
        return auto_time;
    }

    public void setAuto_time(Object auto_time) {
        this.auto_time = auto_time;
    }

    public String getIscomment() {
        return iscomment;
    }

    public void setIscomment(String iscomment) {
        this.iscomment = iscomment;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCouponamount() {
        return couponamount;
    }

    public void setCouponamount(String couponamount) {
        this.couponamount = couponamount;
    }

    public String getGoodsprice() {
        return goodsprice;
    }

    public void setGoodsprice(String goodsprice) {
        this.goodsprice = goodsprice;
    }

    public double getOrderprice() {
        return orderprice;
    }

    public void setOrderprice(double orderprice) {
        this.orderprice = orderprice;
    }

    public double getRealprice() {
        return realprice;
    }

    public void setRealprice(double realprice) {
        this.realprice = realprice;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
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

    public String getShoptel() {
        return shoptel;
    }

    public void setShoptel(String shoptel) {
        this.shoptel = shoptel;
    }

    public List<ProDataBean> getProData() {
        return proData;
    }

    /**
     * Stores the given list as it is, null included, with no copy or check.
     */
    public void setProData(List<ProDataBean> proData) {
        this.proData = proData;
    }

    /**
     * One product line within the order; all its values, including count and price, are Strings,
     * so callers must parse them before computing any totals.
     */
    public static class ProDataBean {

        private String gid;
        private String productname;
        /**
         * The attribute name is stored apart from productname and is not combined with it here.
         */
        private String attrname;
        private String count;
        private String price;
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

        public String getProunit() {
            return prounit;
        }

        public void setProunit(String prounit) {
            this.prounit = prounit;
        }

        /**
         * Returns the fixed upload path joined to the stored picture name; a null name yields a
         * string ending in null, not null itself.
         */
        public String getPic() {
            return "http://shop.example/uploads/images/"+pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
