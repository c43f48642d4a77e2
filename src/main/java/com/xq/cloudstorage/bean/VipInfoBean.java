package com.xq.cloudstorage.bean;

/**
 * Carries an int code and, under data, two Strings, vip_one and vip_two, plus one UserBean with
 * id, is_vip, picname, user and in_date.
 */
public class VipInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String vip_one;
        private String vip_two;
        /**
         * user is a nested object, so getData().getUser() needs a null check at each level before
         * its fields are read.
         */
        private UserBean user;

        public String getVip_one() {
            return vip_one;
        }

        public String getVip_two() {
            return vip_two;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private int id;
            /**
             * is_vip is an int, 0 when absent; in_date is a String kept as given, not parsed into
             * a date.
             */
            private int is_vip;
            private String picname;
            private String user;
            private String in_date;

            public int getId() {
                return id;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public String getPicname() {
                return picname;
            }

            public String getUser() {
                return user;
            }

            public String getIn_date() {
                return in_date;
            }
        }
    }
}
