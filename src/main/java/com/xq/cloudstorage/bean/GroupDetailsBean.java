/*
 * Carries one group's details: a res record with id, name, sell text, content and int start and
 * end. It also holds two lists of picture strings, piclist and pic. There are getters only, and
 * each list comes back null, not empty, when never set.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class GroupDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResBean res;
        /**
         * The getters hand back the stored list itself, so a change a caller makes to it shows in
         * this object.
         */
        private List<String> piclist;
        private List<String> pic;

        public ResBean getRes() {
            return res;
        }

        public List<String> getPiclist() {
            return piclist;
        }

        public List<String> getPic() {
            return pic;
        }

        public static class ResBean {
            private int id;
            private String name;
            private String sell;
            private String content;
            private int end;
            private int start;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSell() {
                return sell;
            }

            public String getContent() {
                return content;
            }

            public int getEnd() {
                return end;
            }

            public int getStart() {
                return start;
            }
        }
    }
}
