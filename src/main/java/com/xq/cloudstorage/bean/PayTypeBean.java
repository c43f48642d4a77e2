package com.xq.cloudstorage.bean;

import java.util.List;

/**
 * Holds a list of pay types under data, each with a mutable select flag beside its read-only id,
 * name and state.
 */
public class PayTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String state;
        /**
         * select starts false unless filled, and setSelect is its only setter; it is read through
         * getSelect, not isSelect.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getState() {
            return state;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
