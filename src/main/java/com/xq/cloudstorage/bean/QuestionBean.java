package com.xq.cloudstorage.bean;

import java.util.List;

/**
 * Holds question and answer pairs reached as getData().getList(), each with a mutable show flag.
 */
public class QuestionBean {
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
            private String question;
            private String answer;
            /**
             * show is read by isShow and written by setShow; entries not given a value start with
             * show false.
             */
            private boolean show;

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }
}
