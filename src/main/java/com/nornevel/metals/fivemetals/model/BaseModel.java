package com.nornevel.metals.fivemetals.model;

/**
 * Reply envelope: success 1 means the call worked, msg is the server's message.
 */
public class BaseModel<T> {
    private int success;
    private String msg;
    private T data;

    public int getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * The reply a view is handed when the request itself failed: success 0, with a message to show.
     */
    public static <T> BaseModel<T> failed() {
        BaseModel<T> model = new BaseModel<>();
        model.msg = "网络错误，请稍后重试";
        return model;
    }
}
