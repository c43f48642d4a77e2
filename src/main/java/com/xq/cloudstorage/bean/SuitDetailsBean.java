package com.xq.cloudstorage.bean;

import java.util.List;

/**
 * Holds one entry under data with a list of picture Strings, a String price, good_name and detail.
 */
public class SuitDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * good_pics is null, not empty, when absent, so check it before taking its size.
         */
        private List<String> good_pics;
        private String price;
        private String good_name;
        private String detail;

        public List<String> getGood_pics() {
            return good_pics;
        }

        public String getPrice() {
            return price;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getDetail() {
            return detail;
        }
    }
}
