/*
 * Carries a list of offers, each with com_pic, com_name and r_o_l behind getters. The id and price
 * fields have no getters and leave the record only through toString.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class MeetUpBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String price;
        private String com_pic;
        private String com_name;
        private String r_o_l;

        public String getCom_pic() {
            return com_pic;
        }

        public String getCom_name() {
            return com_name;
        }

        public String getR_o_l() {
            return r_o_l;
        }

        /**
         * The gift-set fragments split this on ",": the set id, then its price.
         */
        @Override
        public String toString() {
            // With id 7 and price "19.90" this yields "7,19.90"; a null price prints as "null".
            return id + "," + price;
        }
    }
}
