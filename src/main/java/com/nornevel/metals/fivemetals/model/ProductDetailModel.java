/*
 * Holds one product's detail data, as returned inside BaseModel by Api.getProductDetail: fields
 * for the product itself plus nested lists for attribute groups and their options, per-key prices,
 * attribute pictures, angle pictures, comments and browsing history. Fields are read and written
 * only through plain getters and setters, and list getters return the stored list itself, so a
 * caller's edits change this model. The picture getters here and in HistoryBean and AttrPicBean
 * put a fixed base path in front of the stored value, so setters take the relative path and
 * getters give the full address.
 */
package com.nornevel.metals.fivemetals.model;

import java.util.List;

public class ProductDetailModel {

    private String Id;
    private String pic;
    private String productname;
    /**
     * Prices, stock and counts in this class are strings, so any arithmetic or comparison needs
     * parsing first, and a malformed value fails only at that point.
     */
    private String webprice;
    private String marketprice;
    private String prounit;
    private String stock;
    private String productno;

    /**
     * score and isnew are ints, unlike most numeric fields here, so they read 0 until set.
     */
    private int score;
    private int isnew;
    private String sellcount;
    private String brandid;
    /**
     * Declared Object, so callers must check its runtime type before casting; the getter hands it
     * back uncast.
     */
    private Object attr_key_id;
    private String postagetips;
    private String uri;
    private String intro;
    private String ctag;
    private String commonCount;
    private String isCollect;
    private String cartCount;
    private String defattrid;
    private String defattr;
    /**
     * Every list field stays null until its setter runs; nothing in this class creates an empty
     * list.
     */
    private List<AttrPicBean> attrpic;
    private List<HistoryBean> history;
    private List<AttrBean> attr;
    private List<AttrPriceBean> attrPrice;
    private List<String> anglepic;
    /**
     * Wildcard element type: elements can only be read as Object, and the list cannot take new
     * non-null elements without a cast.
     */
    private List<?> comment;

    public List<AttrPicBean> getAttrpic() {
        return attrpic;
    }

    public void setAttrpic(List<AttrPicBean> attrpic) {
        this.attrpic = attrpic;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    // the server returns a relative path; prefix the image base URL
    public String getPic() {
        // If pic was never set, the concatenation still succeeds and yields the base path followed
        // by the text null; the field itself keeps only the relative path.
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

    public String getWebprice() {
        return webprice;
    }

    public void setWebprice(String webprice) {
        this.webprice = webprice;
    }

    public String getMarketprice() {
        return marketprice;
    }

    public void setMarketprice(String marketprice) {
        this.marketprice = marketprice;
    }

    public String getProunit() {
        return prounit;
    }

    public void setProunit(String prounit) {
        this.prounit = prounit;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }


    public String getProductno() {
        return productno;
    }

    public void setProductno(String productno) {
        this.productno = productno;
    }

    public String getSellcount() {
        return sellcount;
    }

    public void setSellcount(String sellcount) {
        this.sellcount = sellcount;
    }

    public String getBrandid() {
        return brandid;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }

    public Object getAttr_key_id() {
        return attr_key_id;
    }

    public void setAttr_key_id(Object attr_key_id) {
        this.attr_key_id = attr_key_id;
    }

    public String getCtag() {
        return ctag;
    }

    public void setCtag(String ctag) {
        this.ctag = ctag;
    }

    public int getIsnew() {
        return isnew;
    }

    public void setIsnew(int isnew) {
        this.isnew = isnew;
    }

    public String getCommonCount() {
        return commonCount;
    }

    public void setCommonCount(String commonCount) {
        this.commonCount = commonCount;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    public String getCartCount() {
        return cartCount;
    }

    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }

    public String getDefattrid() {
        return defattrid;
    }

    public void setDefattrid(String defattrid) {
        this.defattrid = defattrid;
    }

    public String getDefattr() {
        return defattr;
    }

    public void setDefattr(String defattr) {
        this.defattr = defattr;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getPostagetips() {
        return postagetips;
    }

    public void setPostagetips(String postagetips) {
        this.postagetips = postagetips;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Returns the stored strings unchanged, with no base path added, unlike getPic.
     */
    public List<String> getAnglepic() {
        return anglepic;
    }

    public void setAnglepic(List<String> anglepic) {
        this.anglepic = anglepic;
    }

    public List<?> getComment() {
        return comment;
    }

    public void setComment(List<?> comment) {
        this.comment = comment;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public void setHistory(List<HistoryBean> history) {
        this.history = history;
    }

    public List<AttrBean> getAttr() {
        return attr;
    }

    public void setAttr(List<AttrBean> attr) {
        this.attr = attr;
    }

    public List<AttrPriceBean> getAttrPrice() {
        return attrPrice;
    }

    public void setAttrPrice(List<AttrPriceBean> attrPrice) {
        this.attrPrice = attrPrice;
    }



    /**
     * Static nested bean for one history entry, holding gid, name, web price and a picture path.
     */
    public static class HistoryBean {

        private String pic;
        private String productname;
        private String gid;
        private String webprice;

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getPic() {
            // Adds the same base path as the outer getPic, with the same result for a null pic.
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

        public String getWebprice() {
            return webprice;
        }

        public void setWebprice(String webprice) {
            this.webprice = webprice;
        }
    }

    /**
     * Inner (non-static) class, unlike the other nested beans, so each instance is tied to an
     * enclosing ProductDetailModel and cannot be created without one.
     */
    public class AttrPicBean {

        private String Id;
        private String pic;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getPic() {
            // Same base-path prefix as the outer getPic.
            return "http://shop.example/uploads/images/"+pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }

    /**
     * One attribute group, holding an Id, a topic and its option list, plus a public isSelect
     * flag.
     */
    public static class AttrBean {
        /**
         * A public field and a method with the same name are legal in Java; setSelect writes this
         * field directly, and it starts false.
         */
        public boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }


        private String topic;
        private String Id;
        private List<AttrListBean> attrList;


        /**
         * The only constructor, so every AttrBean must be built with an id, a topic and an option
         * list; the list is stored as passed, and isSelect keeps its default.
         */
        public AttrBean(String id, String topic, List<AttrListBean> list) {
            this.Id = id;
            this.topic = topic;
            this.attrList = list;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public List<AttrListBean> getAttrList() {
            return attrList;
        }

        public void setAttrList(List<AttrListBean> attrList) {
            this.attrList = attrList;
        }

        /**
         * One option within a group, with a boolean isSelect and a separate int ischecked; no code
         * here sets one from the other.
         */
        public static class AttrListBean {
            public boolean isSelect;
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            private String topic;
            private String Id;
            /**
             * The constructor does not set this, so it is 0 until setIschecked is called.
             */
            private int ischecked;

            /**
             * The only constructor; isSelect stays false and ischecked stays 0 afterwards.
             */
            public AttrListBean(String id, String topic) {
                this.Id = id;
                this.topic = topic;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getTopic() {
                return topic;
            }

            public void setTopic(String topic) {
                this.topic = topic;
            }

            public int getIschecked() {
                return ischecked;
            }

            public void setIschecked(int ischecked) {
                this.ischecked = ischecked;
            }



        }
    }

    /**
     * Price, stock and prono for one key_id, all kept as strings.
     */
    public static class AttrPriceBean {

        private String key_id;
        private String price;
        private String stock;
        private String prono;

        public String getKey_id() {
            return key_id;
        }

        public void setKey_id(String key_id) {
            this.key_id = key_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getStock() {
            return stock;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public String getProno() {
            return prono;
        }

        public void setProno(String prono) {
            this.prono = prono;
        }
    }
}
