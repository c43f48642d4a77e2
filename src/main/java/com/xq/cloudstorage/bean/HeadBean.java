/*
 * Carries an int code, a msg and data as a plain string rather than a nested object.
 */
package com.xq.cloudstorage.bean;

public class HeadBean {
    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
