package com.xq.cloudstorage.bean;

import java.util.List;

/**
 * Holds two lists under data: list, whose entries carry id, picname, name, two counts and
 * single_price, and hot, whose entries carry only picname and sell_price.
 */
public class SpecialSaleBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        /**
         * hot and list are filled independently, so one can be null or empty while the other has
         * entries.
         */
        private List<HotBean> hot;

        public List<ListBean> getList() {
            return list;
        }

        public List<HotBean> getHot() {
            return hot;
        }

        public static class HotBean {
            private String picname;
            /**
             * Hot entries use sell_price and list entries use single_price; both are Strings to
             * parse before arithmetic.
             */
            private String sell_price;

            public String getPicname() {
                return picname;
            }

            public String getSell_price() {
                return sell_price;
            }
        }

        public static class ListBean {
            /**
             * HotBean has no id, so only ListBean entries can be looked up by id.
             */
            private int id;
            private String picname;
            private String name;
            private int sell_num;
            private int store_num;
            private String single_price;

            public int getId() {
                return id;
            }

            public String getPicname() {
                return picname;
            }

            public String getName() {
                return name;
            }

            public int getSell_num() {
                return sell_num;
            }

            public int getStore_num() {
                return store_num;
            }

            public String getSingle_price() {
                return single_price;
            }
        }
    }
}
