/*
 * Carries a list of group entries, each tying an entry id to a gid and a sku_id. Each entry also
 * has a picture, good and sku names, sell_price text, nums and in_nums counts and a long end_time.
 * Every field has a getter, and toString is left as Object's, so nothing here packs fields into a
 * string.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class GroupPersionBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int gid;
        private int sku_id;
        private String picname;
        private String good_name;
        private String sku_name;
        private String sell_price;
        private int nums;
        private int in_nums;
        private long end_time;

        public int getId() {
            return id;
        }

        public int getGid() {
            return gid;
        }

        public int getSku_id() {
            return sku_id;
        }

        public String getPicname() {
            return picname;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getSell_price() {
            return sell_price;
        }

        public int getNums() {
            return nums;
        }

        public int getIn_nums() {
            return in_nums;
        }

        public long getEnd_time() {
            return end_time;
        }
    }
}
