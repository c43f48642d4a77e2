/*
 * Holds a list of order line entries under data, field for field like OrderGiftBean, each a
 * read-only DataBean.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class OrderWishBean {
    /**
     * Stays null if nothing filled it, and getData hands back that same list object without
     * copying.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String state;
        private String express_num;
        private String picname;
        private String sn_son;
        private String state_name;
        private String shop_name;
        private int num;
        /**
         * single_price is text while num is an int; a line total has to be computed after parsing
         * the price, and a null price makes parsing throw.
         */
        private String single_price;
        private String shop_attr;

        public int getId() {
            return id;
        }

        public String getState() {
            return state;
        }

        public String getExpress_num() {
            return express_num;
        }

        public String getPicname() {
            return picname;
        }

        public String getSn_son() {
            return sn_son;
        }

        public String getState_name() {
            return state_name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public int getNum() {
            return num;
        }

        public String getSingle_price() {
            return single_price;
        }

        public String getShop_attr() {
            return shop_attr;
        }
    }
}
