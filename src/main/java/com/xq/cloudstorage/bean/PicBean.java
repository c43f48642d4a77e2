package com.xq.cloudstorage.bean;

import java.util.List;

/**
 * Wraps a list of id, title and picname entries reached as getData().getList().
 */
public class PicBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the outer data was not filled; check getData() for null first, then this list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String title;
            private String picname;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPicname() {
                return picname;
            }
        }
    }
}
