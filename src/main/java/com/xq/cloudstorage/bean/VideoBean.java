package com.xq.cloudstorage.bean;

import java.util.List;

/**
 * Wraps a list of entries reached as getData().getList(), each with title, an int click count,
 * picname and vedio.
 */
public class VideoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String title;
            private int click;
            private String picname;
            /**
             * The field and getter are spelled vedio, and getVedio is the name to call; click is
             * an int that reads 0 when absent.
             */
            private String vedio;

            public String getTitle() {
                return title;
            }

            public int getClick() {
                return click;
            }

            public String getPicname() {
                return picname;
            }

            public String getVedio() {
                return vedio;
            }
        }
    }
}
