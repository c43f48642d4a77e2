/*
 * Holds a data object wrapping a list of entries, each with id, bank and logo.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class ChooseWithBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        /**
         * Reaching an entry goes getData().getList().get(i), and either step can return null.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String bank;
            private String logo;

            public int getId() {
                return id;
            }

            public String getBank() {
                return bank;
            }

            public String getLogo() {
                return logo;
            }
        }
    }
}
