/*
 * Holds a code and a list of entries, each with id, name and logo.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class BankInfoBean {
    /**
     * An int, so an absent code reads as 0; an absent list reads null.
     */
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String logo;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
