package com.xq.cloudstorage.bean;

/**
 * Carries only an int code and a msg String, both read-only.
 */
public class ToastBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
