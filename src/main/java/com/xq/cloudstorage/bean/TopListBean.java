package com.xq.cloudstorage.bean;

import java.util.List;

/**
 * Carries an int code, a msg and a flat list of entries with id, picname, name, single_price and
 * two int counts.
 */
public class TopListBean {
    private int code;
    private String msg;
    /**
     * getData returns the list as stored, in whatever order it was filled; nothing here sorts it,
     * and it is null when absent.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String picname;
        private String name;
        private String single_price;
        private int sell_num;
        private int store_num;

        public int getId() {
            return id;
        }

        public String getPicname() {
            return picname;
        }

        public String getName() {
            return name;
        }

        public String getSingle_price() {
            return single_price;
        }

        public int getSell_num() {
            return sell_num;
        }

        public int getStore_num() {
            return store_num;
        }
    }
}
