/*
 * Holds one product's details under data: a list of picture Strings, a GoodsBean with price,
 * counts and content, an attribute tree and a list of PerfectBean entries with id, picname, name
 * and sell_price. Everything is read-only and reached from getData(), and any level can be null
 * when its part was absent.
 */
package com.xq.cloudstorage.bean;

import java.util.List;

public class ShopDetailsBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * piclist is a list of plain Strings, not wrapper objects as in PicDetailsBean.
         */
        private List<String> piclist;
        private GoodsBean goods;
        /**
         * The attribute tree runs getData().getAttr().getAttr().get(i).getVids().get(j): the first
         * getAttr returns the AttrBeanX wrapper, the second its list of AttrBean, each a kname
         * with its list of VidsBean values.
         */
        private AttrBeanX attr;
        private List<PerfectBean> perfect;

        public List<String> getPiclist() {
            return piclist;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public AttrBeanX getAttr() {
            return attr;
        }

        public List<PerfectBean> getPerfect() {
            return perfect;
        }

        public static class GoodsBean {
            private int id;
            private String sell_price;
            private String name;
            private int sale_num;
            private int store_num;
            /**
             * sale_num, store_num and ku_num are three separate int counts, each 0 when absent;
             * sell_price is a String to parse before arithmetic.
             */
            private int ku_num;
            private String content;
            private String main_pic;

            public int getId() {
                return id;
            }

            public String getSell_price() {
                return sell_price;
            }

            public String getName() {
                return name;
            }

            public int getSale_num() {
                return sale_num;
            }

            public int getStore_num() {
                return store_num;
            }

            public int getKu_num() {
                return ku_num;
            }

            public String getContent() {
                return content;
            }

            public String getMain_pic() {
                return main_pic;
            }
        }

        /**
         * AttrBeanX only wraps a list, and it shares the field name attr with DataBean, so getAttr
         * returns the wrapper on DataBean but the list on AttrBeanX.
         */
        public static class AttrBeanX {
            private List<AttrBean> attr;

            public List<AttrBean> getAttr() {
                return attr;
            }

            public static class AttrBean {
                private String kname;
                private List<VidsBean> vids;

                public String getKname() {
                    return kname;
                }

                public List<VidsBean> getVids() {
                    return vids;
                }

                public static class VidsBean {
                    private String vname;
                    /**
                     * kid_vid is a single String beside vname; nothing here splits or parses it.
                     */
                    private String kid_vid;

                    public String getVname() {
                        return vname;
                    }

                    public String getKid_vid() {
                        return kid_vid;
                    }
                }
            }
        }

        public static class PerfectBean {
            private int id;
            private String picname;
            private String name;
            private String sell_price;

            public int getId() {
                return id;
            }

            public String getPicname() {
                return picname;
            }

            public String getName() {
                return name;
            }

            public String getSell_price() {
                return sell_price;
            }
        }
    }
}
