/*
 * Holds a product category with an id, title and icon, plus a list of subcategories that each
 * carry their own id, title and picture. Only the subcategory's getPic changes its value, by
 * prefixing a fixed upload path.
 */
package com.nornevel.metals.fivemetals.model;

import java.util.List;

public class ProductCateModels {

    private String Id;
    private String topic;
    /**
     * The category icon is returned as stored, unlike the subcategory picture, which gains the
     * upload path.
     */
    private String icons;
    private List<MdataBean> mdata;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getIcons() {
        return icons;
    }

    public void setIcons(String icons) {
        this.icons = icons;
    }

    /**
     * Returns the stored list reference, or null when it is unset.
     */
    public List<MdataBean> getMdata() {
        return mdata;
    }

    public void setMdata(List<MdataBean> mdata) {
        this.mdata = mdata;
    }

    public static class MdataBean {

        private String Id;
        private String topic;
        private String pic;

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

        public String getPic() {
            return "http://shop.example/uploads/images/"+pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
