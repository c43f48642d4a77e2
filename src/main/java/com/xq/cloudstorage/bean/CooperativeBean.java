/*
 * Holds code, msg and a list of entries that carry only picname.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class CooperativeBean {
    /**
     * An absent code reads 0; an absent msg or data reads null.
     */
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String picname;

        public String getPicname() {
            return picname;
        }
    }
}
