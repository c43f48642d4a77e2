package com.xq.cloudstorage.bean;

import java.util.List;

/**
 * Holds two name lists under data, keywords and search_log, each entry a one-field bean read with
 * getName.
 */
public class SearchInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Either list can be null when absent; KeywordsBean and SearchLogBean are separate types
         * despite identical fields, so one cannot be passed where the other is expected.
         */
        private List<KeywordsBean> keywords;
        private List<SearchLogBean> search_log;

        public List<KeywordsBean> getKeywords() {
            return keywords;
        }

        public List<SearchLogBean> getSearch_log() {
            return search_log;
        }

        public static class KeywordsBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class SearchLogBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
