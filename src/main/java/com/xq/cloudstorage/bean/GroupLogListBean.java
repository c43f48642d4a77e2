/*
 * Carries a list of group orders, each with a picture, serial sn, name, sell and sum as text, an
 * int num and a state. The id has no getter and is read only through toString.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class GroupLogListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String picname;
        private String sn;
        private String name;
        private String sell;
        private String sum;
        private int num;
        private int state;

        public String getPicname() {
            return picname;
        }

        public String getSn() {
            return sn;
        }

        public String getName() {
            return name;
        }

        public String getSell() {
            return sell;
        }

        public String getSum() {
            return sum;
        }

        public int getNum() {
            return num;
        }

        public int getState() {
            return state;
        }

        /**
         * The order id, opened by GroupLogListActivity.
         */
        @Override
        public String toString() {
            // With id 301 this returns "301"; a record never given an id returns "0".
            return String.valueOf(id);
        }
    }
}
