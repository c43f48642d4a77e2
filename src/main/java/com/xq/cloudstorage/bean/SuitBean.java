package com.xq.cloudstorage.bean;

import java.util.List;

/**
 * Holds a flat list of entries under data, each with good_pic, good_name and a price kept as a
 * String.
 */
public class SuitBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String good_pic;
        private String good_name;
        /**
         * price is text; parse it before arithmetic, since parsing null throws.
         */
        private String price;

        public String getGood_pic() {
            return good_pic;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getPrice() {
            return price;
        }
    }
}
