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
}
