/*
 * Holds one response as an integer code plus a nested DataBean, with a getter and a setter for
 * each field and no other logic.
 */
package com.xq.cloudstorage.bean;

public class TeamInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested holder for the values under data; until a setter runs, its int and double fields read
     * as 0 and its strings as null.
     */
    public static class DataBean {

        private String picname;
        private String user;
        private int is_vip;
        private int is_auth;
        private int level;
        private int user_team;
        /**
         * Declared double while setUser_lock_money accepts only an int; the int is widened on
         * assignment, so passing 12 makes getUser_lock_money return 12.0, and that setter can
         * never store a fraction.
         */
        private double user_lock_money;
        private int user_store_num;
        private int user_store_profit;

        public String getPicname() {
            return picname;
        }

        public void setPicname(String picname) {
            this.picname = picname;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getUser_team() {
            return user_team;
        }

        public void setUser_team(int user_team) {
            this.user_team = user_team;
        }

        public double getUser_lock_money() {
            return user_lock_money;
        }

        public void setUser_lock_money(int user_lock_money) {
            this.user_lock_money = user_lock_money;
        }

        public int getUser_store_num() {
            return user_store_num;
        }

        public void setUser_store_num(int user_store_num) {
            this.user_store_num = user_store_num;
        }

        public int getUser_store_profit() {
            return user_store_profit;
        }

        public void setUser_store_profit(int user_store_profit) {
            this.user_store_profit = user_store_profit;
        }
    }
}
