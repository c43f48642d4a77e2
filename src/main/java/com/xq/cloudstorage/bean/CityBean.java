/*
 * Three nested levels, SubBeanXX, SubBeanX and SubBean, each with an int id and a name; only the
 * two upper levels carry a sub list.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

/**
 * The province, city and county tree read from the asset city.json.
 */
public class CityBean {
    private List<SubBeanXX> sub;

    /**
     * Indexing goes getSub().get(p).getSub().get(c).getSub().get(k), with p, c and k the positions
     * chosen at each level.
     */
    public List<SubBeanXX> getSub() {
        return sub;
    }

    public static class SubBeanXX {
        private int id;
        private String name;
        private List<SubBeanX> sub;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SubBeanX> getSub() {
            return sub;
        }

        public static class SubBeanX {
            private int id;
            private String name;
            private List<SubBean> sub;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<SubBean> getSub() {
                return sub;
            }

            /**
             * SubBean has no sub, so a walk ends at this level.
             */
            public static class SubBean {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
