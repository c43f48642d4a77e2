package com.xq.cloudstorage.bean;

/**
 * Carries a numeric code and two int counts, today_sum and user_sum, under data; each reads 0 when
 * absent.
 */
public class TeamUserBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int today_sum;
        private int user_sum;

        public int getToday_sum() {
            return today_sum;
        }

        public int getUser_sum() {
            return user_sum;
        }
    }
}
