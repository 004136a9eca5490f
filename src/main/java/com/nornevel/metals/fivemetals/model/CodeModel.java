package com.nornevel.metals.fivemetals.model;

/**
 * Flat reply of the verification-code calls, not wrapped in BaseModel.
 */
public class CodeModel {
    private int success;
    private String msg;

    public int getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
