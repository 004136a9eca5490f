package com.nornevel.metals.fivemetals.model;

import java.util.List;

/**
 * Order preview: address, lines and totals; cartid is sent back when the order is placed.
 */
public class OrderConfirmDetailModel {
    private AddressBean address;
    private List<OrderListBean> orderList;
    private String cartid;
    private String postAge;
    private String proPrice;
    private String allcount;
    private String allprice;

    public AddressBean getAddress() {
        return address;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public String getCartid() {
        return cartid;
    }

    public String getPostAge() {
        return postAge;
    }

    public String getProPrice() {
        return proPrice;
    }

    public String getAllcount() {
        return allcount;
    }

    public String getAllprice() {
        return allprice;
    }

    /**
     * The order's delivery address; its id is replaced by the address picked on the screen.
     */
    public static class AddressBean extends AddressModel {
    }

    public static class OrderListBean {
        private String pic;
        private String goodsname;
        private String attr;
        private String price;
        private String count;

        public String getPic() {
            return pic;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getAttr() {
            return attr;
        }

        public String getPrice() {
            return price;
        }

        public String getCount() {
            return count;
        }
    }
}
