/*
 * Carries the details of one group order, split into four parts under data. add holds a contact
 * name, address and phone. state holds a status int, a long end, winner picture and phone,
 * wish_num and win_oid. order holds the goods, amounts, serial, pay type, times and status, and
 * site is a list of strings. There are getters only, so a chained call such as
 * getData().getState().getEnd() throws NullPointerException when a part is missing.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class GroupLogDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private AddBean add;
        private StateBean state;
        private OrderBean order;
        /**
         * site holds plain strings and is null when never set.
         */
        private List<String> site;

        public AddBean getAdd() {
            return add;
        }

        public StateBean getState() {
            return state;
        }

        public OrderBean getOrder() {
            return order;
        }

        public List<String> getSite() {
            return site;
        }

        public static class AddBean {
            private String linkman;
            private String address;
            private String linktel;

            public String getLinkman() {
                return linkman;
            }

            public String getAddress() {
                return address;
            }

            public String getLinktel() {
                return linktel;
            }
        }

        public static class StateBean {
            private int state;
            /**
             * end is a long, while the order's time, send_time and over_time are strings, so the
             * two kinds of value are read differently.
             */
            private long end;
            private String win_user_pic;
            private String win_user_tel;
            private String wish_num;
            /**
             * win_oid is an int; wish_num, despite its name, is a String.
             */
            private int win_oid;

            public int getState() {
                return state;
            }

            public long getEnd() {
                return end;
            }

            public String getWin_user_pic() {
                return win_user_pic;
            }

            public String getWin_user_tel() {
                return win_user_tel;
            }

            public String getWish_num() {
                return wish_num;
            }

            public int getWin_oid() {
                return win_oid;
            }
        }

        public static class OrderBean {
            private String picname;
            private String name;
            private String sell;
            private String sum;
            /**
             * num is an int count, while sell, sum and profit are strings, so a total must be
             * parsed before any arithmetic.
             */
            private int num;
            private String sn;
            private String paytype;
            private String time;
            private String profit;
            private int shares;
            /**
             * status is separate from StateBean.state; the two sit in different parts of data.
             */
            private int status;
            private String send_time;
            private String over_time;

            public String getPicname() {
                return picname;
            }

            public String getName() {
                return name;
            }

            public String getSell() {
                return sell;
            }

            public String getSum() {
                return sum;
            }

            public int getNum() {
                return num;
            }

            public String getSn() {
                return sn;
            }

            public String getPaytype() {
                return paytype;
            }

            public String getTime() {
                return time;
            }

            public String getProfit() {
                return profit;
            }

            public int getShares() {
                return shares;
            }

            public int getStatus() {
                return status;
            }

            public String getSend_time() {
                return send_time;
            }

            public String getOver_time() {
                return over_time;
            }
        }
    }
}
