/*
 * Holds one order's details in a single DataBean reached through getData; the class has only
 * getters and no setters or constructors, so its fields stay null or 0 unless filled reflectively
 * from outside.
 */
package com.xq.cloudstorage.bean;

public class OrderDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The three prices (single_price, sale_price, all_price) are Strings, so any arithmetic on
     * them must parse first, and parsing a null price, as with Double.parseDouble, throws.
     */
    public static class DataBean {
        private String name;
        private String phone;
        private String address;
        private String shop_pic;
        private String good_name;
        private String attr;
        private String single_price;
        /**
         * num is the only numeric field here; a missing value reads as 0, not null.
         */
        private int num;
        private String sale_price;
        private String all_price;
        private String sn;
        private String created_at;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getShop_pic() {
            return shop_pic;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getAttr() {
            return attr;
        }

        public String getSingle_price() {
            return single_price;
        }

        public int getNum() {
            return num;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getAll_price() {
            return all_price;
        }

        public String getSn() {
            return sn;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
