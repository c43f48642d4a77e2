package com.xq.cloudstorage.bean;

import java.util.List;

/**
 * Holds a flat list of shop search results under data with id, picname, name and two counts, and
 * no price field.
 */
public class SearchShopListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String picname;
        private String name;
        /**
         * Both counts are ints, so an absent value reads as 0 rather than null.
         */
        private int store_num;
        private int sell_num;

        public int getId() {
            return id;
        }

        public String getPicname() {
            return picname;
        }

        public String getName() {
            return name;
        }

        public int getStore_num() {
            return store_num;
        }

        public int getSell_num() {
            return sell_num;
        }
    }
}
