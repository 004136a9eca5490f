package com.nornevel.metals.fivemetals.model;

/**
 * News item (also the row type of the comment list).
 */
public class CommentModel {
    private String pic;
    private String url;
    private String topic;
    private String time;

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }

    public String getTopic() {
        return topic;
    }

    public String getTime() {
        return time;
    }
}
