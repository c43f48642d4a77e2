/*
 * Carries a status code and one address record, nested as data, then a default flag and list, then
 * name, phone and address. There are getters only, so nothing here assigns the fields: unset ints
 * read 0 and unset objects read null.
 */
package com.xq.cloudstorage.bean;

public class DetailsAddressBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_default;
        /**
         * Despite its name, list is a single ListBean, not a collection.
         */
        private ListBean list;

        public int getIs_default() {
            return is_default;
        }

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            private String phone;
            private String address;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
