/*
 * Carries four product lists under data: sell, b_sell, store and b_store. All four element types
 * have the same fields and getters: id, picname, name, single_price, store_num, sell_num and
 * del_coin. They are still distinct classes, so a list of one cannot be passed where another is
 * expected. There are getters only, and a list never set comes back null, not empty.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class HomeGListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * sell and b_sell hold different nested types, so code that draws both must handle each
         * type on its own or copy values across.
         */
        private List<SellBean> sell;
        private List<BSellBean> b_sell;
        /**
         * store and b_store likewise use StoreBean and BStoreBean, identical in fields but
         * unrelated as types.
         */
        private List<StoreBean> store;
        private List<BStoreBean> b_store;

        public List<SellBean> getSell() {
            return sell;
        }

        public List<BSellBean> getB_sell() {
            return b_sell;
        }

        public List<StoreBean> getStore() {
            return store;
        }

        public List<BStoreBean> getB_store() {
            return b_store;
        }

        public static class SellBean {
            private int id;
            private String picname;
            private String name;
            /**
             * single_price and del_coin are strings, so a price must be parsed before any
             * arithmetic; Double.parseDouble("12.50") gives 12.5.
             */
            private String single_price;
            /**
             * store_num and sell_num are ints that read 0 when absent.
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

        /**
         * A field added to one of the four record classes does not appear in the others, so each
         * class has to be changed on its own.
         */
        public static class BSellBean {
            private int id;
            private String picname;
            private String name;
            private String single_price;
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

        /**
         * Same fields as SellBean; read through getStore in DataBean.
         */
        public static class StoreBean {
            private int id;
            private String picname;
            private String name;
            private String single_price;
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

        /**
         * Same fields as SellBean; read through getB_store in DataBean.
         */
        public static class BStoreBean {
            private int id;
            private String picname;
            private String name;
            private String single_price;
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
