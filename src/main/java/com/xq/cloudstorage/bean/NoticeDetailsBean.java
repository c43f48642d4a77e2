/*
 * Carries one notice's content, reached as data, then list, then content; despite its name, list
 * is a single object, not a collection.
 */
package com.xq.cloudstorage.bean;

public class NoticeDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
