/*
 * Carries code and msg, and under data a brand list whose entries each hold a user list of id,
 * picture and name. Reaching a name takes three levels,
 * getData().getBrand().get(i).getUser().get(j).getName(). Any null level on that path throws
 * NullPointerException.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class MBrandBean {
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
        private List<BrandBean> brand;

        public List<BrandBean> getBrand() {
            return brand;
        }

        public static class BrandBean {
            /**
             * Each brand entry holds only this user list.
             */
            private List<UserBean> user;

            public List<UserBean> getUser() {
                return user;
            }

            public static class UserBean {
                private int id;
                private String picname;
                private String name;

                public int getId() {
                    return id;
                }

                public String getPicname() {
                    return picname;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
