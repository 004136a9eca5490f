/*
 * Groups the home-page sections, each a list of small read-only beans. HotproBean reuses every
 * field of ProlistBean, so hot and regular products share one shape and one display path. The
 * outer model is not Serializable. Only CateBean is, so a single category can be handed to another
 * screen.
 */
package com.nornevel.metals.fivemetals.model;

import java.io.Serializable;
import java.util.List;

/**
 * Home page: header parts on every page, prolist paged.
 */
public class HomeModel {
    private List<BannerBean> banner;
    private List<NewslistBean> newslist;
    private List<ProlistBean> prolist;
    private List<HotproBean> hotpro;
    /**
     * A list of lists: cate.get(0).get(1) is the second category of the first group.
     */
    private List<List<CateBean>> cate;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<NewslistBean> getNewslist() {
        return newslist;
    }

    public List<ProlistBean> getProlist() {
        return prolist;
    }

    public List<HotproBean> getHotpro() {
        return hotpro;
    }

    public List<List<CateBean>> getCate() {
        return cate;
    }

    public static class BannerBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }

    public static class NewslistBean {
        private String topic;

        public String getTopic() {
            return topic;
        }
    }

    public static class ProlistBean {
        private String id;
        private String pic;
        private String productname;
        private String webprice;
        /**
         * Sales count kept as text, like the price.
         */
        private String sellcount;

        public String getId() {
            return id;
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

        public String getSellcount() {
            return sellcount;
        }
    }

    /**
     * Declares nothing of its own: getId, getPic and the rest come from ProlistBean, so code
     * written for a ProlistBean also takes a hot product.
     */
    public static class HotproBean extends ProlistBean {
    }

    /**
     * The only bean in this file that can be put whole into an Intent extra.
     */
    public static class CateBean implements Serializable {
        private String id;
        private String icons;
        private String topic;

        public String getId() {
            return id;
        }

        public String getIcons() {
            return icons;
        }

        public String getTopic() {
            return topic;
        }
    }
}
