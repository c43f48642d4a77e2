package com.xq.cloudstorage.bean;

/**
 * Holds one SKU under data, with an int id, a String gid, name, picname, sell_price, attr and
 * three int counts.
 */
public class SkuBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * gid is a String while id is an int, so comparing it with an int id needs parsing or
         * String.valueOf.
         */
        private String gid;
        private String name;
        private String picname;
        private String sell_price;
        private int sell_num;
        private int store_num;
        /**
         * num, sell_num and store_num each read 0 when absent.
         */
        private int num;
        private String attr;

        public int getId() {
            return id;
        }

        public String getGid() {
            return gid;
        }

        public String getName() {
            return name;
        }

        public String getPicname() {
            return picname;
        }

        public String getSell_price() {
            return sell_price;
        }

        public int getSell_num() {
            return sell_num;
        }

        public int getStore_num() {
            return store_num;
        }

        public int getNum() {
            return num;
        }

        public String getAttr() {
            return attr;
        }
    }
}
