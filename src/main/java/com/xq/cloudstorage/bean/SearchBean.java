package com.xq.cloudstorage.bean;

import java.util.List;

/**
 * Holds a flat list of search results under data, each with id, picname, name, sell_price,
 * store_num, sale_num and del_coin.
 */
public class SearchBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String picname;
        private String name;
        private String sell_price;
        private int store_num;
        /**
         * The sales count here is sale_num, read by getSale_num, while OtherDataBean and
         * SearchShopListBean name it sell_num; code moving between them must use the matching
         * getter.
         */
        private int sale_num;
        private String del_coin;

        public int getId() {
            return id;
        }

        public String getPicname() {
            return picname;
        }

        public String getName() {
            return name;
        }

        public String getSell_price() {
            return sell_price;
        }

        public int getStore_num() {
            return store_num;
        }

        public int getSale_num() {
            return sale_num;
        }

        public String getDel_coin() {
            return del_coin;
        }
    }
}
