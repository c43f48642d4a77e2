package com.xq.cloudstorage.bean;

import java.util.List;

/**
 * Holds one entry's title, content and a list of picname wrappers under data.
 */
public class PicDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each element is a PicnameBean holding one picname String, so readers call getPicname
         * twice: on DataBean for the list, then on each element for the value.
         */
        private List<PicnameBean> picname;
        private String title;
        private String content;

        public List<PicnameBean> getPicname() {
            return picname;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public static class PicnameBean {
            private String picname;

            public String getPicname() {
                return picname;
            }
        }
    }
}
