/*
 * Carries a code and, under data, four parts: a banner list of pictures, a notice list of id and
 * title, one total block of counters, and a home list of tiles. Each tile keeps its name and
 * picture behind getters. is_jump and alias_name have no getters and leave the tile only through
 * toString.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class HomeDataBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BannerBean> banner;
        private List<NoticeBean> notice;
        /**
         * total is a single object, not a list, holding one set of counters.
         */
        private TotalBean total;
        private List<HomeBean> home;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<NoticeBean> getNotice() {
            return notice;
        }

        public TotalBean getTotal() {
            return total;
        }

        public List<HomeBean> getHome() {
            return home;
        }

        public static class BannerBean {
            private String picname;

            public String getPicname() {
                return picname;
            }
        }

        public static class NoticeBean {
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class TotalBean {
            /**
             * is_show is a String, while every other value in this block is an int.
             */
            private String is_show;
            /**
             * The six counters are ints, so each reads 0 when absent.
             */
            private int user_sum;
            private int store_sum;
            private int sell_sum;
            private int new_add_sum;
            private int new_store_sum;
            private int new_sell_sum;

            public String getIs_show() {
                return is_show;
            }

            public int getUser_sum() {
                return user_sum;
            }

            public int getStore_sum() {
                return store_sum;
            }

            public int getSell_sum() {
                return sell_sum;
            }

            public int getNew_add_sum() {
                return new_add_sum;
            }

            public int getNew_store_sum() {
                return new_store_sum;
            }

            public int getNew_sell_sum() {
                return new_sell_sum;
            }
        }

        public static class HomeBean {
            private String name;
            private String picname;
            private String is_jump;
            private String alias_name;

            public String getName() {
                return name;
            }

            public String getPicname() {
                return picname;
            }

            /**
             * MainFragment splits this on ",": is_jump first, then alias_name.
             */
            @Override
            public String toString() {
                // With is_jump "1" and alias_name "shop" this yields "1,shop"; a null part prints
                // as "null", so a split on "," still gives two parts.
                return is_jump + "," + alias_name;
            }
        }

        /**
         * Has the shape of the HomeGListBean records, but without del_coin and with sell_price in
         * place of single_price.
         */
        public static class IsSellBean {
            private int id;
            private String picname;
            private String name;
            private String sell_price;
            private int store_num;
            private int sell_num;

            public int getId() {
                return id;
            }

            public String getPicname() {
                return picname;
            }

            public String getName() {
                return name;
            }

            public String getSell_price() {
                return sell_price;
            }

            public int getStore_num() {
                return store_num;
            }

            public int getSell_num() {
                return sell_num;
            }
        }
    }
}
