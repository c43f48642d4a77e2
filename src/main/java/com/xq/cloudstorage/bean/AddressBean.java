/*
 * Holds a list of address entries, each with id, name, phone, address and is_default.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class AddressBean {
    /**
     * null, not empty, when nothing filled it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String phone;
        private String address;
        /**
         * is_default is a String, so tests on it compare text, not booleans; it is null when
         * absent.
         */
        private String is_default;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getIs_default() {
            return is_default;
        }
    }
}
