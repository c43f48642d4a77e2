/*
 * Holds an int code and an int data, both 0 when absent.
 */
package com.xq.cloudstorage.bean;

public class CreateGroupBean {
    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
