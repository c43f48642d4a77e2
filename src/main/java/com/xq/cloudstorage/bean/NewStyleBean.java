/*
 * Carries a code and a product list under data. Each item has an id, picture, name, single_price
 * and del_coin text, and int store_num and sell_num. Its items have the same fields as the
 * HomeGListBean records but are a separate type.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class NewStyleBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String picname;
            private String name;
            /**
             * single_price and del_coin are strings and need parsing before arithmetic.
             */
            private String single_price;
            /**
             * The two counts are ints and read 0 when absent.
             */
            private int store_num;
            private int sell_num;
            private String del_coin;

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

            public int getStore_num() {
                return store_num;
            }

            public int getSell_num() {
                return sell_num;
            }

            public String getDel_coin() {
                return del_coin;
            }
        }
    }
}
