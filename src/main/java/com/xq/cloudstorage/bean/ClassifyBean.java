/*
 * Holds a data object wrapping a list of entries, each with id, name and check.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class ClassifyBean {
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
            private int id;
            private String name;
            /**
             * check is the only field with a setter, so a screen can mark entries on the objects
             * themselves; it starts false.
             */
            private boolean check;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean getCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
