package com.xq.cloudstorage.bean;

/**
 * Carries a numeric code, a msg and one DataBean with phone, wechat and work_time Strings.
 */
public class ServiceBean {
    /**
     * code reads 0 if not filled, so a check on it cannot tell a missing code from a real 0.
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
        private String phone;
        private String wechat;
        private String work_time;

        public String getPhone() {
            return phone;
        }

        public String getWechat() {
            return wechat;
        }

        public String getWork_time() {
            return work_time;
        }
    }
}
