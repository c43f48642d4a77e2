/*
 * Carries a list of past group records, each with pictures, curcle, site, nums, the good's name,
 * profit, sell price, stock_num and reward text. The id has its own getter, and toString returns
 * it alone as text.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class GroupHisBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String picname;
        private String reward_pic;
        private int curcle;
        private int site;
        private int nums;
        private String good_name;
        /**
         * profit, sell_price and reward are strings, so any arithmetic needs parsing first.
         */
        private String profit;
        private String sell_price;
        private int stock_num;
        private String reward;

        public int getId() {
            return id;
        }

        public String getPicname() {
            return picname;
        }

        public String getReward_pic() {
            return reward_pic;
        }

        public int getCurcle() {
            return curcle;
        }

        public int getSite() {
            return site;
        }

        public int getNums() {
            return nums;
        }

        public String getGood_name() {
            return good_name;
        }

        public String getProfit() {
            return profit;
        }

        public String getSell_price() {
            return sell_price;
        }

        public int getStock_num() {
            return stock_num;
        }

        public String getReward() {
            return reward;
        }

        /**
         * The group id, opened by GroupHisActivity and GroupNewBookActivity.
         */
        @Override
        public String toString() {
            // With id 45 this returns "45"; there is no separator, so the whole string is the id.
            return String.valueOf(id);
        }
    }
}
