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

    public static class AddressBean {
        private String id;
        private String user;
        private String phone;
        private String pname;
        private String cname;
        private String rname;
        private String address;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser() {
            return user;
        }

        public String getPhone() {
            return phone;
        }

        public String getPname() {
            return pname;
        }

        public String getCname() {
            return cname;
        }

        public String getRname() {
            return rname;
        }

        public String getAddress() {
            return address;
        }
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
