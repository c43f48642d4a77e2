/*
 * Carries a shares total as an int plus a log list, each entry with a msg, a created_at string and
 * an int num. There are getters only, and the log list is null, not empty, when never set.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class GupiaoListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int shares;
        private List<LogBean> log;

        public int getShares() {
            return shares;
        }

        public List<LogBean> getLog() {
            return log;
        }

        public static class LogBean {
            private String msg;
            private String created_at;
            private int num;

            public String getMsg() {
                return msg;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
