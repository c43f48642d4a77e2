/*
 * Carries a list of new group offers. Each has a picture, good_name, in_nums and nums counts,
 * profit and sell_price text, curcle, stock_num and a long end_time. The id has no getter, so
 * toString is the only way it leaves the record.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class GroupNewBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String picname;
        private String good_name;
        private int in_nums;
        private int nums;
        private String profit;
        private String sell_price;
        private int curcle;
        private int stock_num;
        /**
         * end_time is a long, so values past the int range still fit.
         */
        private long end_time;

        public String getPicname() {
            return picname;
        }

        public String getGood_name() {
            return good_name;
        }

        public int getIn_nums() {
            return in_nums;
        }

        public int getNums() {
            return nums;
        }

        public String getProfit() {
            return profit;
        }

        public String getSell_price() {
            return sell_price;
        }

        public int getCurcle() {
            return curcle;
        }

        public int getStock_num() {
            return stock_num;
        }

        public long getEnd_time() {
            return end_time;
        }

        /**
         * The group id, opened by GroupNewBookActivity.
         */
        @Override
        public String toString() {
            // A record whose id was never set returns "0".
            return String.valueOf(id);
        }
    }
}
