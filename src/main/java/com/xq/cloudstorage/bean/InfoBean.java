/*
 * Carries an int code, a msg and a data part holding an int id and a token string. There are
 * getters only, so data is null when absent.
 */
package com.xq.cloudstorage.bean;

public class InfoBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String token;

        public int getId() {
            return id;
        }

        public String getToken() {
            return token;
        }
    }
}
