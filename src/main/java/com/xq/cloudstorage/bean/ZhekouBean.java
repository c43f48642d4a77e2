/*
 * Holds a reply's integer code and its data as one plain string.
 */
package com.xq.cloudstorage.bean;

public class ZhekouBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
