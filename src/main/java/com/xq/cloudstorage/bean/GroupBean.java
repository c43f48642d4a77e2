/*
 * Carries a list of group records. Each has a picture and name, the counts in_nums and nums,
 * charge and sell as strings, shares, state, a long time and winner details. toString packs id and
 * state into one comma-joined string, and that is the only way the id, which has no getter, leaves
 * the record.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class GroupBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * No getter exists for id; toString is the only place it is read.
         */
        private int id;
        private String picname;
        private String name;
        private int in_nums;
        private int nums;
        private String charge;
        private String sell;
        private int shares;
        private int state;
        private long time;
        private String win_user_pic;
        private String win_user_tel;

        public String getPicname() {
            return picname;
        }

        public String getName() {
            return name;
        }

        public int getIn_nums() {
            return in_nums;
        }

        public int getNums() {
            return nums;
        }

        public String getCharge() {
            return charge;
        }

        public String getSell() {
            return sell;
        }

        public int getShares() {
            return shares;
        }

        public int getState() {
            return state;
        }

        public long getTime() {
            return time;
        }

        public String getWin_user_pic() {
            return win_user_pic;
        }

        public String getWin_user_tel() {
            return win_user_tel;
        }

        /**
         * GroupBookingActivity splits this on ",": the group id, then its state.
         */
        @Override
        public String toString() {
            // With id 12 and state 3 this yields "12,3"; both parts are ints, so a split on ","
            // gives exactly two parts.
            return id + "," + state;
        }
    }
}
