/*
 * Holds a list of order rows, each with picname, sn, created_at, gname, total, num and attr. With
 * getters only and no setters, a field left unfilled reads as null, or 0 for num.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class AddOrderBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String picname;
        private String sn;
        private String created_at;
        private String gname;
        /**
         * total is text, so any sum needs parsing first.
         */
        private String total;
        private int num;
        private String attr;

        public String getPicname() {
            return picname;
        }

        public String getSn() {
            return sn;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getGname() {
            return gname;
        }

        public String getTotal() {
            return total;
        }

        public int getNum() {
            return num;
        }

        public String getAttr() {
            return attr;
        }
    }
}
