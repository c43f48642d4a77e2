package com.xq.cloudstorage.bean;

/**
 * Holds name, remark and file_url Strings under one DataBean; each is null when absent and nothing
 * here parses or compares them.
 */
public class VersionBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String remark;
        private String file_url;

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getFile_url() {
            return file_url;
        }
    }
}
