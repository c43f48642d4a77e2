/*
 * Holds a data object wrapping a list of pics strings.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class CloudNumBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> pics;

        public List<String> getPics() {
            return pics;
        }
    }
}
