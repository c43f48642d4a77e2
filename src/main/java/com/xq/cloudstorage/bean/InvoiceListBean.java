/*
 * Carries a list of invoice entries, each with an id, an int type, typename, name and an int
 * is_default, plus a select flag.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class InvoiceListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int type;
        private String typename;
        private String name;
        private int is_default;
        /**
         * select is the only field with a setter, so it can be changed locally; it starts false,
         * and its getter is getSelect, not isSelect.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTypename() {
            return typename;
        }

        public String getName() {
            return name;
        }

        public int getIs_default() {
            return is_default;
        }

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
