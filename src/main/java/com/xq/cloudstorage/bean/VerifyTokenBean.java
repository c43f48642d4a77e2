package com.xq.cloudstorage.bean;

/**
 * Holds one verifyToken String under data, read through getData().getVerifyToken(); null when
 * absent.
 */
public class VerifyTokenBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String verifyToken;

        public String getVerifyToken() {
            return verifyToken;
        }
    }
}
