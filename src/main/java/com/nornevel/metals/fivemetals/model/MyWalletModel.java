/*
 * amount is text, and each PayRecordBean supplies the remark, time and money that
 * ItemTakeMoneyBindingImpl writes into one row.
 */
package com.nornevel.metals.fivemetals.model;

import java.util.List;

/**
 * Wallet balance with one page of its records.
 */
public class MyWalletModel {
    private String amount;
    private List<PayRecordBean> payRecord;

    public String getAmount() {
        return amount;
    }

    public List<PayRecordBean> getPayRecord() {
        return payRecord;
    }

    /**
     * Read-only row; all three values stay as text, so money is shown exactly as the server
     * formatted it.
     */
    public static class PayRecordBean {
        private String remark;
        private String money;
        private String time;

        public String getRemark() {
            return remark;
        }

        public String getMoney() {
            return money;
        }

        public String getTime() {
            return time;
        }
    }
}
