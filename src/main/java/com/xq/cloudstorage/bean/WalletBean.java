/*
 * Holds a wallet reply: the balance and locked amount as text, one page of log entries with the
 * last page number, and groups of typed options. Parsing fills every field by name. The only
 * setter is setIsCheck, which lets the screen keep a per-option selection flag inside the parsed
 * list itself.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class WalletBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private String money;
        private String lock_money;
        private LogBean log;
        private List<TypeBean> type;

        public String getMoney() {
            return money;
        }

        public String getLock_money() {
            return lock_money;
        }

        public LogBean getLog() {
            return log;
        }

        public List<TypeBean> getType() {
            return type;
        }

        public static class LogBean {
            /**
             * last_page lets a pager stop asking once the requested page reaches it; when the
             * reply leaves it out, it stays 0.
             */
            private int last_page;
            private List<DataBean> data;

            public int getLast_page() {
                return last_page;
            }

            public List<DataBean> getData() {
                return data;
            }

            public static class DataBean {
                private String status_name;
                private String type_name;
                private String msg;
                private String sign;
                /**
                 * Every log member, amount and date included, stays a string, so formatting and
                 * sorting are left to the caller.
                 */
                private String num;
                private String created_at;

                public String getStatus_name() {
                    return status_name;
                }

                public String getType_name() {
                    return type_name;
                }

                public String getMsg() {
                    return msg;
                }

                public String getSign() {
                    return sign;
                }

                public String getNum() {
                    return num;
                }

                public String getCreated_at() {
                    return created_at;
                }
            }
        }

        public static class TypeBean {
            private String tname;
            private List<ListBean> list;

            public String getTname() {
                return tname;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String id;
                private String msg;
                /**
                 * isCheck starts false unless the reply carries it, and it changes only through
                 * setIsCheck. The choice lives only in this object, so a fresh parse resets it.
                 */
                private boolean isCheck;

                public String getId() {
                    return id;
                }

                public String getMsg() {
                    return msg;
                }

                public boolean getIsCheck() {
                    return isCheck;
                }

                public void setIsCheck(boolean isCheck) {
                    this.isCheck = isCheck;
                }
            }
        }
    }
}
