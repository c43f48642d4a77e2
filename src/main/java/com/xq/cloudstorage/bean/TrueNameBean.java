package com.xq.cloudstorage.bean;

/**
 * Carries an int code and an int is_auth under data; a missing is_auth reads as 0.
 */
public class TrueNameBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_auth;

        public int getIs_auth() {
            return is_auth;
        }
    }
}
