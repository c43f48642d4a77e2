/*
 * Holds a reply with code, msg and data; data carries four user_store_ values as Strings and two
 * item lists, store_good and store_good_sell. The two item types share picname, name, attr_name,
 * gsell_price and gid, but differ in their count field and in sku_id. Getters only, so an unfilled
 * field reads as null, 0 or an absent list.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class CloudStoreBean {
    /**
     * int, so an absent code reads as 0; msg stays null.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * These four are text; arithmetic on them needs parsing.
         */
        private String user_store_num;
        private String user_store_coin;
        private String user_store_sell;
        private String user_store_profit;
        /**
         * Either list is null when absent, not empty.
         */
        private List<StoreGoodBean> store_good;
        private List<StoreGoodSellBean> store_good_sell;

        public String getUser_store_num() {
            return user_store_num;
        }

        public String getUser_store_coin() {
            return user_store_coin;
        }

        public String getUser_store_sell() {
            return user_store_sell;
        }

        public String getUser_store_profit() {
            return user_store_profit;
        }

        public List<StoreGoodBean> getStore_good() {
            return store_good;
        }

        public List<StoreGoodSellBean> getStore_good_sell() {
            return store_good_sell;
        }

        public static class StoreGoodBean {
            private String picname;
            private String name;
            private String attr_name;
            /**
             * gsell_price is a String in both item types.
             */
            private String gsell_price;
            /**
             * num, gid and sku_id are ints and read 0 when absent.
             */
            private int num;
            private int gid;
            private int sku_id;

            public String getPicname() {
                return picname;
            }

            public String getName() {
                return name;
            }

            public String getAttr_name() {
                return attr_name;
            }

            public String getGsell_price() {
                return gsell_price;
            }

            public int getNum() {
                return num;
            }

            public int getGid() {
                return gid;
            }

            public int getSku_id() {
                return sku_id;
            }
        }

        public static class StoreGoodSellBean {
            private String picname;
            private String name;
            private String attr_name;
            private String gsell_price;
            /**
             * This type counts with sale_num instead of num and has no sku_id, so code sharing one
             * routine across both lists must branch on the type.
             */
            private int sale_num;
            private int gid;

            public String getPicname() {
                return picname;
            }

            public String getName() {
                return name;
            }

            public String getAttr_name() {
                return attr_name;
            }

            public String getGsell_price() {
                return gsell_price;
            }

            public int getSale_num() {
                return sale_num;
            }

            public int getGid() {
                return gid;
            }
        }
    }
}
