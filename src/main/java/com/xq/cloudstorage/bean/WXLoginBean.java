/*
 * Holds a login reply's data: an is_info flag and a list object carrying the user id and token.
 * With no setters, only reflective parsing fills it, and missing members stay 0 or null.
 */
package com.xq.cloudstorage.bean;

public class WXLoginBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_info;
        private ListBean list;

        public int getIs_info() {
            return is_info;
        }

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String token;

            public int getId() {
                return id;
            }

            public String getToken() {
                return token;
            }
        }
    }
}
