/*
 * Carries a user's account summary: contact numbers, counts, balances and a face image name, each
 * held as given with plain accessors. Some counts are Strings and others are ints, so callers must
 * read each one with its own type. Only getUserface transforms its field, by prefixing a fixed
 * upload path to the stored image name.
 */
package com.nornevel.metals.fivemetals.model;

public class CenterModel {

    private String phone;
    private String frezeamount;
    private String collCount;
    private String historyCount;
    private String waitpayCount;
    /**
     * Unlike the String counts above, the goods, ship, comment and coupon counts are ints and
     * default to 0 when unset.
     */
    private int goodsCount;
    private int shipCount;
    private int commentCount;
    private String amount;
    private int couponCount;
    private String integral;
    private String userface;
    private String user;
    private String tel;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFrezeamount() {
        return frezeamount;
    }

    public void setFrezeamount(String frezeamount) {
        this.frezeamount = frezeamount;
    }

    public String getCollCount() {
        return collCount;
    }

    public void setCollCount(String collCount) {
        this.collCount = collCount;
    }

    public String getHistoryCount() {
        return historyCount;
    }

    public void setHistoryCount(String historyCount) {
        this.historyCount = historyCount;
    }

    public String getWaitpayCount() {
        return waitpayCount;
    }

    public void setWaitpayCount(String waitpayCount) {
        this.waitpayCount = waitpayCount;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getShipCount() {
        return shipCount;
    }

    public void setShipCount(int shipCount) {
        this.shipCount = shipCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * Returns the fixed upload path joined to the stored name, so the setter expects a bare file
     * name; if the field is null, the result ends with the text null rather than being null.
     */
    public String getUserface() {
        return "http://shop.example/uploads/images/"+userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
